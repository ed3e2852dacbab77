/*
 * Sends the logout request off the UI thread and reports the outcome in a toast. onPreExecute must
 * run first, because onPostExecute closes the loadingDialog that it stores on the activity.
 */
package ct.bestone.fb.activity;

import android.os.AsyncTask;
import android.widget.Toast;

import ct.bestone.fb.api.UserApi;
import ct.bestone.fb.model.Address;
import ct.bestone.fb.view.LoadingDialog;

/**
 * Logs the user out. Only on "0000" is the shared loggedIn flag cleared and the page
 * switched to its logged-out state.
 */
final class LogoutTask extends AsyncTask<Object, Void, Object>
{
	final PersonalActivity activity;

	LogoutTask(PersonalActivity activity)
	{
		this.activity=activity;
	}

	protected final void onPreExecute()
	{
		activity.loadingDialog=new LoadingDialog(activity.context, activity.findViewById(R.id.all_ll), "正在注销...");
	}

	@Override
	protected final Object doInBackground(Object... params)
	{
		UserApi userApi=new UserApi(activity.context);
		return userApi.logout();
	}

	@Override
	protected final void onPostExecute(Object result)
	{
		Address address=(Address)result;
		activity.loadingDialog.close();

		if (address.getResultCode().equals("0000"))
		{
			Toast.makeText(activity.context, "注销成功", 1000).show();
			// Once this is cleared, the collect, ask and rights listeners open the login screen
			// instead of their lists.
			MainTabActivity.loggedIn=false;
			activity.showLoggedOut();
		}
		else if (address.getResultCode().equals("02"))
		{
			// Code "02" gets a fixed network-failure message rather than the server's text.
			Toast.makeText(activity.context, "退出登录失败，网络异常", 1000).show();
		}
		else
		{
			// Any code other than "0000" and "02" shows the message returned with the result.
			Toast.makeText(activity.context, address.getMessage(), Toast.LENGTH_SHORT).show();
		}
	}
}
