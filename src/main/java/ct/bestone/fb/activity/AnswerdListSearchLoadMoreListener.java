/*
 * Footer click on the search screen: it raises pageIndex, shows the busy state and asks the
 * activity to load that page, which the search task then appends.
 */
package ct.bestone.fb.activity;

import android.view.View;

//加载更多数据反馈事件
final class AnswerdListSearchLoadMoreListener implements View.OnClickListener {
	final AnswerdListSearchActivity activity;

	AnswerdListSearchLoadMoreListener(AnswerdListSearchActivity searchActivity) {
		this.activity = searchActivity;
	}

	@Override
	public final void onClick(View view) {
		activity.pageIndex = 1 + activity.pageIndex;
		activity.moreText.setText("正在加载");
		activity.loadingBar.setVisibility(View.VISIBLE);
		AnswerdListSearchActivity.loadData(activity);
	}

}
