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
		return userApi.getRightsInfoDetailList(activity.sortOrder);
	}

	@Override
	protected final void onPostExecute(Object result) {
		@SuppressWarnings("unchecked")
		List<Form> list = (List<Form>) result;
		// This dialog is the one created by HotLawyerRightsLoadWaiter.
		if (activity.rightsLoadingDialog != null) {
			activity.rightsLoadingDialog.dismiss();
		}
		// An empty result opens nothing. Otherwise only the first entry goes to RightsInfoActivity
		// under "rightsBean".
		if (list.size() > 0) {
			activity.cachedList.clear();
			activity.cachedList.addAll(list);
			activity.hotApi = (Form) activity.cachedList.get(0);
			Intent intent = new Intent(activity.context, RightsInfoActivity.class);
			Bundle data = new Bundle();
			data.putSerializable("rightsBean", activity.hotApi);
			intent.putExtras(data);
			activity.startActivity(intent);
		}
	}
}
