package ct.bestone.fb.activity;

import android.view.View;

import ct.bestone.fb.view.LoadingDialog;

/**
 * 热点公示的通知公告的加载侦听器
 */

final class HotBulletinNewsLoadWaiter implements Runnable {
	final HotBulletinActivity activity;

	HotBulletinNewsLoadWaiter(HotBulletinActivity a) {
		activity = a;
	}

	@Override
	public final void run() {
		View root = activity.findViewById(R.id.all_ll);
		// Retries every retryDelay ms until the root has a size. The dialog is kept in
		// newsLoadingDialog, which HotBulletinNewsOpener dismisses.
		if (root == null || root.getWidth() <= 0 || root.getHeight() <= 0) {
			activity.handler.postDelayed(this, activity.retryDelay);
			return;
		}

		activity.newsLoadingDialog = new LoadingDialog(activity.context, activity.findViewById(R.id.all_ll), "加载中...");
		new HotBulletinNewsOpener(activity).execute(new String[0]);
	}
}
