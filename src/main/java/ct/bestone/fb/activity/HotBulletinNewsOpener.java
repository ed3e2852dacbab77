/*
 * Fetches the news detail entries for activity.contentId off the UI thread and dismisses the news
 * loading dialog. It then opens NewsInfoActivity with the first entry.
 */
package ct.bestone.fb.activity;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;

import java.util.List;

import ct.bestone.fb.api.UserApi;
import ct.bestone.fb.model.Order;

/**
 * 异步查询通知公告详情
 */
final class HotBulletinNewsOpener extends AsyncTask {
	final HotBulletinActivity activity;

	HotBulletinNewsOpener(HotBulletinActivity a) {
		activity = a;
	}

	@Override
	protected final Object doInBackground(Object... params) {
		UserApi userApi = new UserApi(activity.context);
		// contentId is the inforId that the item click listener stored for the tapped bulletin
		// row.
		return userApi.getLegalInfoDetailList(activity.contentId);
	}

	@Override
	protected final void onPostExecute(Object result) {
		@SuppressWarnings("unchecked")
		List<Order> list = (List<Order>) result;
		if (activity.newsLoadingDialog != null) {
			activity.newsLoadingDialog.dismiss();
		}
		// An empty result leaves newsResults unchanged and opens nothing. Otherwise only the first entry
		// goes to NewsInfoActivity under the key "newsInfoBean".
		if (list.size() > 0) {
			activity.newsResults.clear();
			activity.newsResults.addAll(list);
			// The entry passed on is also kept in selectedNews on the activity.
			activity.selectedNews = (Order) activity.newsResults.get(0);
			Intent intent = new Intent(activity.context, NewsInfoActivity.class);
			Bundle data = new Bundle();
			// putSerializable accepts the entry only because Order is Serializable. The same key
			// must be used by whatever reads it back.
			data.putSerializable("newsInfoBean", activity.selectedNews);
			intent.putExtras(data);
			activity.startActivity(intent);
		}
	}
}
