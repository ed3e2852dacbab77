/*
 * Fetches one page of the user's favourites of the activity's collectType in the background and
 * merges it into the activity's list. Page 1 replaces the items and later pages append to them.
 */
package ct.bestone.fb.activity;

import android.os.AsyncTask;
import android.view.View;

import java.util.List;

import ct.bestone.fb.api.UserApi;
import ct.bestone.fb.model.Note;

final class CollectNewsLoadTask extends AsyncTask<Object, Object, Object> {
	final CollectNewsActivity activity;

	CollectNewsLoadTask(CollectNewsActivity activity) {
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
		// There is no null check here, so loadingDialog must already exist when the result
		// arrives.
		activity.loadingDialog.close();
		if ((list.size() > 0) && (activity.page == 1)) {
			activity.items.clear();
			activity.items.addAll(list);
		} else if ((list.size() > 0) && (activity.page != 1)) {
			activity.items.addAll(list);
		} else if ((list.size() == 0) && (activity.page == 1)) {
			activity.items.clear();
		}
		// Exactly 20 results is taken to mean more may follow. Any other count removes the footer,
		// and isFooterAdded keeps the footer from being added twice.
		if (list.size() == 20) {
			if (!CollectNewsActivity.isFooterAdded(activity)) {
				activity.listView.addFooterView(activity.footerView);
			}
		} else if (CollectNewsActivity.isFooterAdded(activity)) {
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
