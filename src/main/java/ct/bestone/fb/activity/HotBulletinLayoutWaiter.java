package ct.bestone.fb.activity;

import android.view.View;

import ct.bestone.fb.commond.CommonUtil;
import ct.bestone.fb.view.LoadingDialog;

/**
 * 热点公示的加载侦听器
 */

final class HotBulletinLayoutWaiter implements Runnable {
	final HotBulletinActivity activity;

	HotBulletinLayoutWaiter(HotBulletinActivity a) {
		activity = a;
	}

	@Override
	public final void run() {
		View root = activity.findViewById(R.id.all_ll);
		// The dialog is anchored to the root view. This runnable re-posts itself every
		// retryDelay ms until the root has been laid out with a nonzero size.
		if (root == null || root.getWidth() <= 0 || root.getHeight() <= 0) {
			activity.handler.postDelayed(this, activity.retryDelay);
			return;
		}
		activity.loadingDialog = new LoadingDialog(activity.context, activity.findViewById(R.id.all_ll), "加载中...");
		if (CommonUtil.isNetworkAvailable(activity.context)) {
			new HotBulletinListLoader(activity).execute(new String[] { activity.page + "", activity.pageSize + "" });
		} else {
			new HotBulletinOfflineLoader(activity).execute(new String[0]);
		}
	}
}
