/*
 * Fetches version information in the background, then on the UI thread either says the app is
 * current or opens UpdateVesrion with the VersionInfo. onPreExecute stores a LoadingDialog on
 * MoreActivity, and onPostExecute closes that same dialog before it looks at the result.
 */
package ct.bestone.fb.activity;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.widget.Toast;

import ct.bestone.fb.api.UserApi;
import ct.bestone.fb.model.VersionInfo;
import ct.bestone.fb.view.LoadingDialog;

/**
 * 检测版本
 */
final class CheckVersionTask extends AsyncTask
{
    final MoreActivity  activity;

	CheckVersionTask(MoreActivity activity)
	{
		this.activity = activity;
	}

	@Override
	protected final void onPreExecute()
	{
		activity.loadingDialog = new LoadingDialog(activity.context,
                activity.findViewById(R.id.all_ll), "正在发送请求...");
	}

	@Override
	protected final Object doInBackground(Object... params)
	{
		UserApi userApi = new UserApi(activity.context);
		return UserApi.getVersionInfo();
	}

	@Override
	protected final void onPostExecute(Object result)
	{
		VersionInfo versionInfo = (VersionInfo) result;
		activity.loadingDialog.close();

		// Four conditions each lead to the "already latest" toast: no result, no version code,
		// isLatestVersion returning true, or external storage not mounted. The update screen opens
		// only when all four are false.
		if (versionInfo == null || versionInfo.getVersionCode() == null || activity.isLatestVersion(versionInfo.getVersionCode()) || !Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED))
        {
            Toast.makeText(activity.context, "已是最新版本", 1000).show();
        } else {
			Intent intent = new Intent(activity.context, UpdateVesrion.class);
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			Bundle bundle = new Bundle();
			bundle.putSerializable("version", versionInfo);
			intent.putExtras(bundle);
			activity.startActivity(intent);
		}

	}
}
