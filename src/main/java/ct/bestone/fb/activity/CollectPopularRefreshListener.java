/*
 * Pull-to-refresh handler. Resetting page to 1 before loading makes the load task replace the list
 * instead of appending to it.
 */
package ct.bestone.fb.activity;

import ct.bestone.fb.view.SettleListener;

final class CollectPopularRefreshListener implements SettleListener {
	final CollectPopularActivity activity;

	CollectPopularRefreshListener(CollectPopularActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onRefresh() {
		activity.page = 1;
		new CollectPopularLoadTask(activity).execute(new String[]{String.valueOf(activity.page), String.valueOf(activity.pageSize)});
	}
}
