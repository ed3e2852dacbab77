/*
 * Loads one page of answered questions and merges it into the list, with the activity's pageIndex
 * deciding how: page 1 replaces the items and later pages append. A page of exactly 20 items shows
 * the "more" footer, and any other size removes it. Every load path ends here, so this is also
 * where the footer label, the spinner and the pull-to-refresh state are reset.
 */
package ct.bestone.fb.activity;

import android.os.AsyncTask;
import android.view.View;

import java.util.List;

import ct.bestone.fb.api.UserApi;
import ct.bestone.fb.model.Lawsuit;

//已解答问题的列表信息加载核心代码
final class AnswerdListLoadTask extends
		AsyncTask<String, Integer, List<Lawsuit>> {
	final AnswerdListActivity activity;

	AnswerdListLoadTask(AnswerdListActivity listActivity) {
		this.activity = listActivity;
	}

	@Override
	protected final void onPreExecute() {
	}

	@Override
	protected final List<Lawsuit> doInBackground(String[] pageParams) {
		UserApi api = new UserApi(activity.context);
		// typeIndex is read when the task runs, so a filter change made before execute is
		// honoured.
		return api.getQuizList(pageParams[0], pageParams[1], activity.typeIndex);
	}

	@Override
	protected final void onPostExecute(List<Lawsuit> lawSuitList) {
		if (activity.loadingDialog != null) {
			activity.loadingDialog.close();
		}
		// An empty later page falls through all branches and leaves the list unchanged.
		if ((lawSuitList.size() > 0) && (activity.pageIndex == 1)) {
			// 若加载了数据且是首页，即刷新数据
			activity.items.clear();
			activity.items.addAll(lawSuitList);
		} else if ((lawSuitList.size() > 0) && (activity.pageIndex != 1)) {
			// 若加载了数据且不是首页，则为加载更多数据
			activity.items.addAll(lawSuitList);
		} else if ((lawSuitList.size() == 0) && (activity.pageIndex == 1)) {
			activity.items.clear();
		}
		// The check uses the literal 20, not activity.pageSize; for example, a page of 20 keeps or
		// adds the footer, and a page of 7 removes it.
		if (lawSuitList.size() == 20) {
			// 当前页面返回的数量为20条时，本身可能还有更多数据可以加载
			if (AnswerdListActivity.hasFooter(activity) == false) {
				activity.listView.addFooterView(activity.footView);
			}
		} else {
			if (AnswerdListActivity.hasFooter(activity) == true) {
				activity.listView.removeFooterView(activity.footView);
			}
		}
		activity.moreText.setText("更多");
		activity.loadingBar.setVisibility(View.GONE);
		activity.adapter.notifyDataSetChanged();
		// Runs after every load, including the first one and load-more ones.
		activity.refreshList.onRefreshComplete();
	}

}
