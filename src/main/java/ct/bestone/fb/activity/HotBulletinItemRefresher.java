/*
 * Refetches one bulletin item's detail off the UI thread and writes the new comment count, id,
 * type and title into the matching entry of bulletinItems. doInBackground reads type, contentId
 * and selectedIndex from the activity, and the item click listener sets all three.
 */
package ct.bestone.fb.activity;

import android.os.AsyncTask;

import ct.bestone.fb.api.UserApi;
import ct.bestone.fb.model.Evidence;

/**
 * 后台执行：重新查询选中项目的数据并更新列表
 *
 */
final class HotBulletinItemRefresher extends AsyncTask {
	final HotBulletinActivity activity;

	HotBulletinItemRefresher(HotBulletinActivity a) {
		activity = a;
	}

	@Override
	protected final Object doInBackground(Object... params) {
		UserApi userApi = new UserApi(activity.context);
		// selectedIndex is sent with the request. In onPostExecute, the reply's getPosition picks
		// the list entry to update.
		return userApi.getCommentDetail(activity.type, activity.contentId, activity.selectedIndex);
	}

	@Override
	protected final void onPostExecute(Object result) {
		Evidence newInfo = (Evidence) result;
		// A null inforId means nothing changes. Otherwise the item at the returned position is
		// updated in place, so position must index bulletinItems.
		if (newInfo.getInforId() != null) {
			((Evidence) activity.bulletinItems.get(newInfo.getPosition())).setCommNum(newInfo.getCommNum());
			((Evidence) activity.bulletinItems.get(newInfo.getPosition())).setInforId(newInfo.getInforId());
			((Evidence) activity.bulletinItems.get(newInfo.getPosition())).setInforType(newInfo.getInforType());
			((Evidence) activity.bulletinItems.get(newInfo.getPosition())).setTitle(newInfo.getTitle());
			// Redraws the list so the updated comment count and title appear.
			activity.adapter.notifyDataSetChanged();
		}
	}
}
