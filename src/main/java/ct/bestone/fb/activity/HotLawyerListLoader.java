/*
 * Fetches one page of lawyer comments for activity.hotType off the UI thread and merges it into
 * lawyers. Page 1 replaces the list and is saved to dataStore for offline use, and later pages
 * append. This loader leaves the footer attached and only toggles its visibility.
 */
package ct.bestone.fb.activity;

import android.os.AsyncTask;
import android.view.View;

import java.util.List;

import ct.bestone.fb.api.UserApi;
import ct.bestone.fb.model.Applicant;

/**
 * 异步提取热点律师列表，提取“更多”底部项目
 */
final class HotLawyerListLoader extends AsyncTask {
	final HotLawyerActivity activity;

	HotLawyerListLoader(HotLawyerActivity a) {
		activity = a;
	}

	@Override
	protected final Object doInBackground(Object... params) {
		String page = ((String[]) params)[0];
		String pageSize = ((String[]) params)[1];
		UserApi userApi = new UserApi(activity.context);
		// hotType selects which list is fetched. page and pageSize arrive as strings.
		return userApi.getCommentListByType(page, pageSize, activity.hotType);
	}

	@Override
	protected final void onPostExecute(Object result) {
		@SuppressWarnings("unchecked")
		List<Applicant> list = (List<Applicant>) result;
		if (activity.loadingDialog != null) {
			activity.loadingDialog.dismiss();
		}
		// An empty result on a later page leaves lawyers as it was.
		if (list.size() > 0 && activity.page == 1) {
			activity.dataStore.saveLawyerComments(list);
			activity.lawyers.clear();
			activity.lawyers.addAll(list);
		} else if (list.size() > 0 && activity.page != 1) {
			activity.lawyers.addAll(list);
		} else if (list.size() == 0 && activity.page == 1) {
			activity.lawyers.clear();
		}
		activity.moreText.setText("更多");
		activity.loadingBar.setVisibility(View.GONE);
		activity.adapter.notifyDataSetChanged();
		activity.refreshList.onRefreshComplete();
		// Exactly 20 items keeps the footer visible for another load, and a page of 12 hides it.
		if (list.size() == 20) {
			activity.footerView.setVisibility(View.VISIBLE);
		} else {
			activity.footerView.setVisibility(View.GONE);
		}
	}
}
