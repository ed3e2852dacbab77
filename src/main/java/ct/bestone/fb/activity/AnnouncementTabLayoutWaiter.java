/*
 * Runs from the activity's handler and waits until the root view all_ll has a size. It then
 * anchors a loading dialog there and starts the announcement load tasks. The offline and secondary
 * loads always start, and the online ones start only when a network is available.
 */
package ct.bestone.fb.activity;

import android.view.View;

import ct.bestone.fb.commond.CommonUtil;
import ct.bestone.fb.view.LoadingDialog;

/**
 * 热点公告加载侦听器
 */
final class AnnouncementTabLayoutWaiter implements Runnable {
	final AnnouncementTabActivity activity;

	AnnouncementTabLayoutWaiter(AnnouncementTabActivity a) {
		activity = a;
	}

	@Override
	public final void run() {
		View root = activity.findViewById(R.id.all_ll);
		// Re-posts itself after retryDelay ms until the root is laid out with a nonzero size.
		if (root == null || root.getWidth() <= 0 || root.getHeight() <= 0) {
			activity.handler.postDelayed(this, activity.retryDelay);
			return;
		}

		activity.loadingDialog = new LoadingDialog(activity.context, activity.findViewById(R.id.all_ll), "加载中...");
		// Both of these tasks run on every pass that gets past the layout check, whatever the
		// network state.
		new AnnouncementOfflineLoadTask(activity).execute(new String[0]);
		new AnnouncementSecondaryLoadTask(activity).execute(new String[0]);
		if (CommonUtil.isNetworkAvailable(activity.context)) {
			// pageIndex and pageSize go to the task as strings, so pageIndex 1 becomes "1".
			new AnnouncementTopLoadTask(activity).execute(new String[] { activity.pageIndex + "", activity.pageSize + "" });
			new AnnouncementPageLoadTask(activity).execute(new String[0]);
		}
	}
}
