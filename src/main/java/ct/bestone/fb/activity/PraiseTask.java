/*
 * Reports a view of the news item by its legalinforId. LoadNewsInfoTask starts this only after
 * newsInfo is set. On "0000" the shown browse count goes up by one and is stored in newsInfo's
 * browseNum. Other codes show the server's message.
 */
package ct.bestone.fb.activity;

import android.os.AsyncTask;
import android.widget.Toast;

import ct.bestone.fb.api.UserApi;
import ct.bestone.fb.model.Address;

final class PraiseTask extends AsyncTask<Object, Void, Object>
{
	final NewsInfoActivity activity;

	PraiseTask(NewsInfoActivity activity)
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
		return userApi.browseLegalInfo(activity.newsInfo.getLegalinforId());
	}

	@Override
	protected final void onPostExecute(Object result)
	{
		Address status=(Address)result;

		if (status.getResultCode().equals("0000"))
		{
			// Counts from the displayed text rather than newsInfo, so "12" becomes "13". Text that
			// is not an integer throws NumberFormatException.
			String praiseCount=String.valueOf(Integer.valueOf(activity.browseView.getText().toString()).intValue()+1);
			activity.newsInfo.setBrowseNum(praiseCount);
			activity.browseView.setText(praiseCount);
		}
		else
		{
			Toast.makeText(activity.context, status.getMessage(), 1000).show();
		}
	}
}
