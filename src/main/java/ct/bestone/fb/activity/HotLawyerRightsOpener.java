/*
 * Fetches the rights-list detail entries for activity.selectedId off the UI thread and dismisses
 * rightsLoadingDialog. It then opens RightsInfoActivity with the first entry.
 */
package ct.bestone.fb.activity;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;

import java.util.List;

import ct.bestone.fb.api.UserApi;
import ct.bestone.fb.model.Form;

/**
 * 异步查询权力清单详情
 */
final class HotLawyerRightsOpener extends AsyncTask {
	final HotLawyerActivity activity;

	HotLawyerRightsOpener(HotLawyerActivity a) {
		activity = a;
	}

	@Override
	protected final Object doInBackground(Object... params) {
		UserApi userApi = new UserApi(activity.context);
		// selectedId is the inforId that the item click listener stored for the tapped lawyer.
		return userApi.getRightsInfoDetailList(activity.selectedId);
	}

	@Override
	protected final void onPostExecute(Object result) {
		@SuppressWarnings("unchecked")
		List<Form> list = (List<Form>) result;
		if (activity.rightsLoadingDialog != null) {
			activity.rightsLoadingDialog.dismiss();
		}
		// An empty result opens nothing and leaves rightsResults as it was. Otherwise the first
		// entry is passed under "rightsBean".
		if (list.size() > 0) {
			activity.rightsResults.clear();
			activity.rightsResults.addAll(list);
			activity.selectedRights = (Form) activity.rightsResults.get(0);
			Intent intent = new Intent(activity.context, RightsInfoActivity.class);
			Bundle data = new Bundle();
			data.putSerializable("rightsBean", activity.selectedRights);
			intent.putExtras(data);
			activity.startActivity(intent);
		}
	}
}
