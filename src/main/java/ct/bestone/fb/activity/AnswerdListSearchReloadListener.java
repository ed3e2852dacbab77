/*
 * Pull-to-refresh handler on the search screen; resetting pageIndex to 1 makes the search task
 * clear the results before adding the new page.
 */
package ct.bestone.fb.activity;

import ct.bestone.fb.view.SettleListener;

//从第一页重新加载数据
final class AnswerdListSearchReloadListener implements SettleListener {
	final AnswerdListSearchActivity activity;

	AnswerdListSearchReloadListener(AnswerdListSearchActivity searchActivity) {
		this.activity = searchActivity;
	}

	@Override
	public final void onRefresh() {
		activity.pageIndex = 1;
		AnswerdListSearchActivity.setHasMore(activity);
		AnswerdListSearchActivity.loadData(activity);
	}
}
