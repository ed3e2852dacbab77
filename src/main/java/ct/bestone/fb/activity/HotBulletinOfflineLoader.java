/*
 * Reads the cached bulletin list from bulletinStore off the UI thread. It merges the list into
 * bulletinItems with the same page rules as the online loader, but it neither saves the list nor
 * touches the footer.
 */
package ct.bestone.fb.activity;

import android.os.AsyncTask;

import java.util.List;

import ct.bestone.fb.model.Evidence;

/**
 * 后台处理离线数据列表
 *
 */
final class HotBulletinOfflineLoader extends AsyncTask {
	final HotBulletinActivity activity;

	HotBulletinOfflineLoader(HotBulletinActivity a) {
		activity = a;
	}

	@Override
	protected final Object doInBackground(Object... params) {
		// Returns what the online loader stored with saveBulletins.
		return activity.bulletinStore.getBulletins();
	}

	@Override
	protected final void onPostExecute(Object result) {
		@SuppressWarnings("unchecked")
		List<Evidence> list = (List<Evidence>) result;
		if (activity.loadingDialog != null)
			activity.loadingDialog.dismiss();
		if (list.size() > 0 && activity.page == 1) {
			activity.bulletinItems.clear();
			activity.bulletinItems.addAll(list);
		} else if (list.size() > 0 && activity.page != 1) {
			activity.bulletinItems.addAll(list);
		} else if (list.size() == 0 && activity.page == 1) {
			activity.bulletinItems.clear();
		}
		activity.adapter.notifyDataSetChanged();
		// Ends the refresh state even when the cache is empty.
		activity.refreshListView.onRefreshComplete();
	}
}
