/*
 * Applies a picked filter: shows its label, stores its position as typeIndex, which the load task
 * sends to the server, and reloads.
 */
package ct.bestone.fb.activity;

import ct.bestone.fb.view.OnFilterListener;

//筛选的提交反馈代码
final class AnswerdListFilterListener implements OnFilterListener {
	final AnswerdListActivity activity;

	AnswerdListFilterListener(AnswerdListActivity listActivity) {
		this.activity = listActivity;
	}

	@Override
	public final void onFilter(String filter, int position) {
		// Resetting to page 1 before loading makes the load task replace the old list rather than
		// append to it.
		activity.pageIndex = 1;
		activity.screenText.setText(filter);
		activity.typeIndex = position;
		AnswerdListActivity.setReloadFlag(activity);
		activity.loadData();
	}
}
