/*
 * Fetches one page of popular favourites of the activity's collectType and merges it into the
 * activity's items. The page number comes from the layout runnable, the more listener (page plus
 * one) or the refresh listener (page 1). Page 1 replaces the items and later pages append.
 */
package ct.bestone.fb.activity;

import android.os.AsyncTask;
import android.view.View;

import java.util.List;

import ct.bestone.fb.api.UserApi;
import ct.bestone.fb.model.Note;

final class CollectPopularLoadTask extends AsyncTask<Object, Object, Object> {
	final CollectPopularActivity activity;

	CollectPopularLoadTask(CollectPopularActivity activity) {
		this.activity = activity;
	}

	@Override
	protected final Object doInBackground(Object[] params) {
		String[] args = (String[]) params;
		UserApi api = new UserApi(activity.context);
		return api.getUserCollect(args[0], args[1], activity.collectType);
	}

	@Override
	protected final void onPostExecute(Object result) {
		List<Note> list = (List<Note>) result;
		// loadingDialog is closed without a null check, so it must have been created before this
		// task finishes.
		activity.loadingDialog.close();
		if ((list.size() > 0) && (activity.page == 1)) {
			activity.items.clear();
			activity.items.addAll(list);
		} else if ((list.size() > 0) && (activity.page != 1)) {
			activity.items.addAll(list);
		} else if ((list.size() == 0) && (activity.page == 1)) {
			// An empty first page clears the list. An empty later page keeps what is already
			// shown.
			activity.items.clear();
		}
		// A full page of 20 keeps the footer for loading more, and a shorter page removes it.
		if (list.size() == 20) {
			if (!CollectPopularActivity.isFooterAdded(activity)) {
				activity.listView.addFooterView(activity.footerView);
			}
		} else if (CollectPopularActivity.isFooterAdded(activity)) {
			activity.listView.removeFooterView(activity.footerView);
		}
		activity.moreText.setText("更多");
		activity.progressBar.setVisibility(View.GONE);
		activity.adapter.notifyDataSetChanged();
		activity.refreshList.onRefreshComplete();
	}

	@Override
	protected final void onPreExecute() {
	}
}
