/*
 * Fetches one page of the hot bulletin ranking off the UI thread and merges it into bulletinItems
 * according to activity.page. Page 1 replaces the list and saves it to bulletinStore for offline
 * use, and later pages append. It then attaches or removes the "more" footer, resets the more
 * button and spinner, and ends the refresh state.
 */
package ct.bestone.fb.activity;

import android.os.AsyncTask;
import android.view.View;

import java.util.List;

import ct.bestone.fb.api.UserApi;
import ct.bestone.fb.model.Evidence;

/**
 * 异步提取热点公示列表，提取“更多”底部项目
 */
final class HotBulletinListLoader extends AsyncTask {
	final HotBulletinActivity activity;

	HotBulletinListLoader(HotBulletinActivity a) {
		activity = a;
	}

	/**
	 * The footer counts as attached while the list holds it, on screen or not.
	 */
	private boolean hasMoreFooter() {
		return activity.listView.getFooterViewsCount() > 0;
	}

	@Override
	protected final Object doInBackground(Object... params) {
		// params is {page, pageSize} as strings, built by the layout waiter, the more listener and
		// the refresh listener.
		String page = ((String[]) params)[0];
		String pageSize = ((String[]) params)[1];
		UserApi userApi = new UserApi(activity.context);
		return userApi.getCommentRank(page, pageSize);
	}

	@Override
	protected final void onPostExecute(Object result) {
		@SuppressWarnings("unchecked")
		List<Evidence> list = (List<Evidence>) result;
		if (activity.loadingDialog != null)
			activity.loadingDialog.dismiss();
		// Page 1 with results is the only case that writes the offline cache. An empty later page
		// leaves the list unchanged.
		if (list.size() > 0 && activity.page == 1) {
			activity.bulletinStore.saveBulletins(list);
			activity.bulletinItems.clear();
			activity.bulletinItems.addAll(list);
		} else if (list.size() > 0 && activity.page != 1) {
			activity.bulletinItems.addAll(list);
		} else if (list.size() == 0 && activity.page == 1) {
			activity.bulletinItems.clear();
		}
		// Exactly 20 items counts as a full page that may have more after it. A page of 20 keeps
		// or adds the footer, and a page of 7 removes it.
		if (list.size() == 20) {
			if (!hasMoreFooter())
				activity.listView.addFooterView(activity.footerView);
		} else {
			if (hasMoreFooter())
				activity.listView.removeFooterView(activity.footerView);
		}
		activity.moreText.setText("更多");
		activity.progressBar.setVisibility(View.GONE);
		activity.adapter.notifyDataSetChanged();
		activity.refreshListView.onRefreshComplete();
	}
}
