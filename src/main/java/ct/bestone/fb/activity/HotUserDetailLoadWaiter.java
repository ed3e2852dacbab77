package ct.bestone.fb.activity;

import android.view.View;

import ct.bestone.fb.view.LoadingDialog;

/**
 * 查询详情加载侦听器
 */

final class HotUserDetailLoadWaiter implements Runnable {
	final HotUserActivity activity;

	HotUserDetailLoadWaiter(HotUserActivity a) {
		activity = a;
	}

	@Override
	public final void run() {
		View root = activity.findViewById(R.id.all_ll);
		// Retries after retryDelay ms until the root is laid out. The dialog is kept in
		// newsLoadingDialog.
		if (root == null || root.getWidth() <= 0 || root.getHeight() <= 0) {
			activity.handler.postDelayed(this, activity.retryDelay);
			return;
		}

		activity.newsLoadingDialog = new LoadingDialog(activity.context, activity.findViewById(R.id.all_ll), "加载中...");
		new NewsInfoLoadTask(activity).execute(new String[0]);
	}
}
