/*
 * Pull-to-refresh handler that restarts the answered list from page 1, so the load task replaces
 * the items; setHasMore is called on the activity before the load starts.
 */
package ct.bestone.fb.activity;

import ct.bestone.fb.view.SettleListener;

//列表加载的监听响应代码
final class AnswerdListReloadListener implements SettleListener {
	final AnswerdListActivity activity;

	AnswerdListReloadListener(AnswerdListActivity listActivity) {
		this.activity = listActivity;
	}

	@Override
	public final void onRefresh() {
		activity.pageIndex = 1;
		AnswerdListActivity.setHasMore(activity);
		new AnswerdListLoadTask(activity).execute(new String[] {
				String.valueOf(activity.pageIndex),
				String.valueOf(activity.pageSize) });
	}

}
