/*
 * Imports the city list in the background while a progress dialog held on MainTabActivity is
 * shown. Success is then recorded in versionPrefs. onPreExecute must create that dialog before
 * onPostExecute dismisses it.
 */
package ct.bestone.fb.activity;

import android.app.ProgressDialog;
import android.content.SharedPreferences;
import android.os.AsyncTask;

import ct.bestone.fb.api.UserApi;

/**
 * 后台保存城市
 */
final class LoadCityTask extends AsyncTask {
    final MainTabActivity  activity;

	LoadCityTask(MainTabActivity activity)
	{
		this.activity = activity;
	}

	@Override
	protected final void onPreExecute()
    {
		// The two trailing true arguments make the dialog indeterminate and let the user cancel
		// it.
		activity.progressDialog = ProgressDialog.show(activity.context, "", "正在加载城市，请稍等 …", true, true);
	}

	@Override
	protected final Object doInBackground(Object... params) {
		UserApi userApi = new UserApi(activity.context);
		return userApi.importCities();
	}

	@Override
	protected final void onPostExecute(Object result) {
		Boolean imported = (Boolean) result;
		activity.progressDialog.dismiss();
		// "loading" becomes "1" only when importCities returns true. False leaves the preference
		// unchanged. The result must not be null.
		if (imported)
        {
			SharedPreferences.Editor editor = activity.versionPrefs.edit();
			editor.putString("loading", "1");
			editor.commit();
		}

	}

}
