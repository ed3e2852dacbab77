/*
 * Opens a collected news item once the screen is laid out. It creates openLoadingDialog anchored
 * to all_ll and then starts CollectNewsOpenTask for the item chosen earlier.
 * CollectNewsActivity.postOpenItem is the caller that posts it.
 */
package ct.bestone.fb.activity;

import android.view.View;

import ct.bestone.fb.view.LoadingDialog;

final class CollectNewsInfoLayoutRunnable implements Runnable {
	final CollectNewsActivity activity;

	CollectNewsInfoLayoutRunnable(CollectNewsActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void run() {
		View view = activity.findViewById(R.id.all_ll);
		// Same wait as the list loader: retry every retryDelay milliseconds until all_ll has
		// been laid out.
		if ((view == null) || (view.getWidth() <= 0) || (view.getHeight() <= 0)) {
			activity.handler.postDelayed(this, activity.retryDelay);
			return;
		}
		// Each open makes a new dialog that replaces the field's earlier one.
		activity.openLoadingDialog = new LoadingDialog(activity.context, activity.findViewById(R.id.all_ll), "加载中...");
		// Page arguments are passed, but the open task only reads openedId.
		new CollectNewsOpenTask(activity).execute(new String[]{String.valueOf(activity.page), String.valueOf(activity.pageSize)});
	}
}
