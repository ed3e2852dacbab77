package ct.bestone.fb.activity;

import android.os.AsyncTask;

import ct.bestone.fb.api.UserApi;
import ct.bestone.fb.model.Account;

/**
 * Fetches the integral and shows it. The value arrives in the account's totalIntegral, and a null
 * totalIntegral leaves the text unchanged.
 */
final class UserInfoTask extends AsyncTask<Object, Void, Object>
{
	final PersonalActivity activity;

	UserInfoTask(PersonalActivity activity)
	{
		this.activity=activity;
	}

	protected final void onPreExecute()
	{
	}

	@Override
	protected final Object doInBackground(Object... params)
	{
		UserApi userApi=new UserApi(activity.context);
		return userApi.getIntegral();
	}

	@Override
	protected final void onPostExecute(Object result)
	{
		Account account=(Account)result;

		if (account.getTotalIntegral()!=null)
		{
			activity.integralText.setText(account.getTotalIntegral());
		}
	}
}
