package ct.bestone.fb.activity;

import android.view.View;

import ct.bestone.fb.view.LoadingDialog;

/**
 * 热点律师的权力清单的侦听器
 */

final class HotLawyerRightsLoadWaiter implements Runnable {
	final HotLawyerActivity activity;

	HotLawyerRightsLoadWaiter(HotLawyerActivity a) {
		activity = a;
	}

	@Override
	public final void run() {
		View root = activity.findViewById(R.id.all_ll);
		// retryDelay is used as the re-post delay in ms until the root has a size.
		// HotLawyerRightsOpener dismisses rightsLoadingDialog.
		if(root == null || root.getWidth()<=0 || root.getHeight()<=0) {
			activity.handler.postDelayed(this, activity.retryDelay);
			return;
		}

		activity.rightsLoadingDialog = new LoadingDialog(activity.context, activity.findViewById(R.id.all_ll), "加载中...");
		new HotLawyerRightsOpener(activity).execute(new String[0]);
	}
}
