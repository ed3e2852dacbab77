package ct.bestone.fb.activity;

import android.view.View;

import ct.bestone.fb.view.LoadingDialog;

/**
 * 热点公示的权力清单的加载侦听器
 */

final class HotBulletinRightsLoadWaiter implements Runnable {
	final HotBulletinActivity activity;

	HotBulletinRightsLoadWaiter(HotBulletinActivity a) {
		activity = a;
	}

	@Override
	public final void run() {
		View root = activity.findViewById(R.id.all_ll);
		// Retries every retryDelay ms until the root has a size. The dialog is kept in
		// rightsLoadingDialog, which HotBulletinRightsOpener dismisses.
		if(root == null || root.getWidth()<=0 || root.getHeight()<=0) {
			activity.handler.postDelayed(this, activity.retryDelay);
			return;
		}
		
		activity.rightsLoadingDialog = new LoadingDialog(activity.context, activity.findViewById(R.id.all_ll), "加载中...");
		new HotBulletinRightsOpener(activity).execute(new String[0]);
	}
}
