/*
 * Reads cached lawyer comments from dataStore off the UI thread and applies them to lawyers with
 * the same page rules as the online loader. It then sets the footer and resets the more button,
 * the loading bar and the refresh state.
 */
package ct.bestone.fb.activity;

import android.os.AsyncTask;
import android.view.View;

import java.util.List;

import ct.bestone.fb.model.Applicant;

/**
 * 异步查询离线数据列表
 *
 */
final class HotLawyerOfflineLoader extends AsyncTask {
	final HotLawyerActivity activity;

	HotLawyerOfflineLoader(HotLawyerActivity a) {
		activity = a;
		
	}

	@Override
	protected final Object doInBackground(Object... params) {
		// Returns what the online loader stored with saveLawyerComments.
		return activity.dataStore.getLawyerComments();
	}

	@Override
	protected final void onPostExecute(Object result) {
		@SuppressWarnings("unchecked")
		List<Applicant> list = (List<Applicant>) result;
		if (activity.loadingDialog != null) {
			activity.loadingDialog.dismiss();
		}
		if (list.size() > 0 && activity.page == 1) {
			activity.lawyers.clear();
			activity.lawyers.addAll(list);
		} else if (list.size() > 0 && activity.page != 1) {
			// An empty result on a later page leaves the list unchanged.
			activity.lawyers.addAll(list);
		} else if (list.size() == 0 && activity.page == 1) {
			activity.lawyers.clear();
		}
		// A full page of 20 attaches the footer and a shorter one detaches it. isFooterAttached keeps
		// it from being added twice.
		if (list.size() == 20) {
			// This loader adds and removes the footer view itself, whereas the online loader only
			// changes its visibility.
			if (!HotLawyerActivity.isFooterAttached(activity)) {
				activity.listView.addFooterView(activity.footerView);
			}
		} else {
			if (HotLawyerActivity.isFooterAttached(activity)) {
				activity.listView.removeFooterView(activity.footerView);
			}
		}
		activity.moreText.setText("更多");
		activity.loadingBar.setVisibility(View.GONE);
		activity.adapter.notifyDataSetChanged();
		activity.refreshList.onRefreshComplete();
	}
}
