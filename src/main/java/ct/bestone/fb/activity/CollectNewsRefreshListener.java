/*
 * Reloads the collected news list from page 1 when the pull-to-refresh list asks for a refresh.
 */
package ct.bestone.fb.activity;

import ct.bestone.fb.view.SettleListener;

final class CollectNewsRefreshListener implements SettleListener {
	final CollectNewsActivity activity;

	CollectNewsRefreshListener(CollectNewsActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onRefresh() {
		// A refresh restarts at page 1, so the load task replaces the items instead of appending.
		activity.page = 1;
		// Unlike postLoad, no layout wait or new loading dialog comes before this task.
		new CollectNewsLoadTask(activity).execute(new String[]{String.valueOf(activity.page), String.valueOf(activity.pageSize)});
	}
}
