/*
 * Footer click that fetches the next page: it raises pageIndex, shows the busy label and spinner,
 * and starts a load that appends.
 */
package ct.bestone.fb.activity;

import android.view.View;

//此为加载更多响应事件代码
final class AnswerdListLoadMoreListener implements View.OnClickListener {
	final AnswerdListActivity activity;

	AnswerdListLoadMoreListener(AnswerdListActivity listActivity) {
		activity = listActivity;
	}

	@Override
	public final void onClick(View view) {
		// The increment must come before execute; for example, page 2 becomes 3, and because it is
		// not 1 the task appends instead of clearing.
		activity.pageIndex = 1 + activity.pageIndex;
		activity.moreText.setText("正在加载");
		activity.loadingBar.setVisibility(View.VISIBLE);
		new AnswerdListLoadTask(activity)
				.execute(new String[] { String.valueOf(activity.pageIndex),
						String.valueOf(activity.pageSize) });
	}

}
