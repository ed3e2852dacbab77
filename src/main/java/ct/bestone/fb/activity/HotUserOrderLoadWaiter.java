package ct.bestone.fb.activity;

import android.view.View;

import ct.bestone.fb.view.LoadingDialog;

/**
 * 等待布局完成后异步查询权力清单详情
 */
final class HotUserOrderLoadWaiter implements Runnable {
	final HotUserActivity activity;

	HotUserOrderLoadWaiter(HotUserActivity a) {
		activity = a;
	}

	@Override
	public final void run() {
		View root = activity.findViewById(R.id.all_ll);
		// Retries after retryDelay ms until the root is laid out. The dialog is kept in
		// rightsLoadingDialog.
		if(root == null || root.getWidth()<=0 || root.getHeight()<=0) {
			activity.handler.postDelayed(this, activity.retryDelay);
			return;
		}

		activity.rightsLoadingDialog = new LoadingDialog(activity.context, activity.findViewById(R.id.all_ll), "加载中...");
		new RightsInfoLoadTask(activity).execute(new String[0]);
	}
}
