/*
 * Starts the collected news load once the activity's all_ll view has a size, posting itself again
 * on the activity's handler until then. postLoad posts it after setting page to 1, so it normally
 * loads the first page.
 */
package ct.bestone.fb.activity;

import android.view.View;

import ct.bestone.fb.view.LoadingDialog;

final class CollectNewsLayoutRunnable implements Runnable {
	final CollectNewsActivity activity;

	CollectNewsLayoutRunnable(CollectNewsActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void run() {
		View view = activity.findViewById(R.id.all_ll);
		// The loading dialog is anchored to all_ll. Until that view has a width and height, retry
		// after retryDelay milliseconds.
		if ((view == null) || (view.getWidth() <= 0) || (view.getHeight() <= 0)) {
			activity.handler.postDelayed(this, activity.retryDelay);
			return;
		}
		// The dialog must exist before the load task finishes, because that task closes it without
		// a null check.
		activity.loadingDialog = new LoadingDialog(activity.context, activity.findViewById(R.id.all_ll), "加载中...");
		// page and pageSize are passed as strings, in that order.
		new CollectNewsLoadTask(activity).execute(new String[]{String.valueOf(activity.page), String.valueOf(activity.pageSize)});
	}
}
