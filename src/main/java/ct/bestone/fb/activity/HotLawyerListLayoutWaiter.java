package ct.bestone.fb.activity;

import android.view.View;

import ct.bestone.fb.commond.CommonUtil;
import ct.bestone.fb.view.LoadingDialog;

/**
 * 热点律师加载侦听器
 *
 */
final class HotLawyerListLayoutWaiter implements Runnable {
	final HotLawyerActivity activity;

	HotLawyerListLayoutWaiter(HotLawyerActivity a) {
		activity = a;
	}

	@Override
	public final void run() {
		View root = activity.findViewById(R.id.all_ll);
		// Re-posts itself after retryDelay ms until the root is laid out. loadingDialog is the dialog
		// both lawyer list loaders dismiss.
		if(root == null || root.getWidth()<=0 || root.getHeight() <= 0) {
			activity.handler.postDelayed(this, activity.retryDelay);
			return;
		}

		activity.loadingDialog = new LoadingDialog(activity.context, activity.findViewById(R.id.all_ll), "加载中...");
		if (CommonUtil.isNetworkAvailable(activity.context)) {
			new HotLawyerListLoader(activity).execute(new String[] { activity.page + "", activity.pageSize + "" });
		} else {
			new HotLawyerOfflineLoader(activity).execute(new String[0]);
		}

	}
}
