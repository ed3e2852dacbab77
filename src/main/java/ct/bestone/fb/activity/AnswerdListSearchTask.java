/*
 * Runs one page of a keyword search and merges it into the search list with the same paging rules
 * as the answered list: page 1 replaces the items and later pages append. A page of exactly 20
 * keeps the "more" footer. An empty page shows a no-results toast whatever the page number.
 */
package ct.bestone.fb.activity;

import android.os.AsyncTask;
import android.view.View;
import android.widget.Toast;

import java.util.List;

import ct.bestone.fb.api.UserApi;
import ct.bestone.fb.model.Lawsuit;

// AnswerdListSearchTask的核心搜索代码
final class AnswerdListSearchTask extends
		AsyncTask<String, Integer, List<Lawsuit>> {
	final AnswerdListSearchActivity activity;

	AnswerdListSearchTask(AnswerdListSearchActivity searchActivity) {
		this.activity = searchActivity;
	}

	@Override
	protected final void onPreExecute() {
	}

	@Override
	protected final List<Lawsuit> doInBackground(String[] pageParams) {
		UserApi api = new UserApi(activity.context);
		// The arguments are page number, then page size; the keyword is trimmed, so leading or
		// trailing spaces do not change the query.
		return api.searchQuestionLaw(pageParams[0], pageParams[1],
				activity.searchEdit.getText().toString().trim());
	}

	@Override
	protected final void onPostExecute(List<Lawsuit> lawSuitList) {
		// Page 1 is cleared first, so an empty first page leaves the list empty instead of showing
		// old results.
		if (activity.pageIndex == 1) {
			activity.items.clear();
		}

		if (lawSuitList.size() > 0 && activity.pageIndex == 1) {
			activity.items.clear();
			activity.items.addAll(lawSuitList);
		} else if (lawSuitList.size() > 0 && activity.pageIndex != 1) {
			activity.items.addAll(lawSuitList);
		} else {
			// This branch is also reached for an empty later page; for example, loading more on
			// page 3 with nothing returned shows the toast and keeps the earlier items.
			Toast.makeText(activity.context, "没有搜索结果", 1000).show();
		}

		// As in the answered list, the literal 20 decides whether the footer stays; any shorter
		// page removes it.
		if (lawSuitList.size() == 20) {
			if (AnswerdListSearchActivity.hasFooter(activity) == false) {
				activity.listView.addFooterView(activity.footView);
			}
		} else {
			if (AnswerdListSearchActivity.hasFooter(activity) == true) {
				this.activity.listView.removeFooterView(activity.footView);
			}

		}
		activity.moreText.setText("更多");
		activity.loadingBar.setVisibility(View.GONE);
		activity.adapter.notifyDataSetChanged();
		activity.refreshList.onRefreshComplete();
	}

}
