/*
 * Sends the trimmed phone number and password to UserApi.login in the background and reports the
 * outcome. onPreExecute puts a LoadingDialog on LoginActivity, and onPostExecute closes it before
 * reading the result.
 */
package ct.bestone.fb.activity;

import android.os.AsyncTask;
import android.widget.Toast;

import ct.bestone.fb.api.UserApi;
import ct.bestone.fb.model.Address;
import ct.bestone.fb.view.LoadingDialog;

/**
 * 登录
 */
final class LoginTask extends AsyncTask {
    final LoginActivity  activity;

	LoginTask(LoginActivity activity)
	{
		this.activity = activity;
	}

	@Override
	protected final void onPreExecute()
    {
		activity.loadingDialog = new LoadingDialog(activity.context, activity.findViewById(R.id.all_ll), "正在请求...");
	}

	@Override
	protected final Object doInBackground(Object... params) {
		UserApi userApi = new UserApi(activity.context);
		// The fields are read on the background thread, so they hold whatever the inputs contain
		// when the task runs.
		return userApi
				.login(activity.edtPhone.getText().toString().trim(), activity.edtPwd.getText().toString().trim());
	}

	@Override
	protected final void onPostExecute(Object result) {
		Address address = (Address) result;
		activity.loadingDialog.close();

		// The result code decides: "0000" is success and "02" is a network failure. Any other
		// code shows the message. The result must not be null.
		if (address.getResultCode().equals("0000"))
        {
            Toast.makeText(activity.context, "登录成功", 1000).show();
            // Setting the static loggedIn flag makes MainTabLoginClickListener show its popup
            // instead of opening the login screen again.
            MainTabActivity.loggedIn = true;
            activity.finish();
        }
        else if (address.getResultCode().equals("02"))
            Toast.makeText(activity.context, "登录失败，网络异常", 1000).show();
		else
			Toast.makeText(activity.context, address.getMessage(), Toast.LENGTH_SHORT).show();
	}

}
