package ct.bestone.fb.activity;

import android.os.AsyncTask;
import android.widget.Toast;

import ct.bestone.fb.api.UserApi;
import ct.bestone.fb.model.Address;
import ct.bestone.fb.view.LoadingDialog;

/**
 * Adds the current news item to the collection. The loading dialog opened in onPreExecute is
 * closed once the result arrives.
 */
final class CollectTask extends AsyncTask<Object, Void, Object>
{
	final NewsInfoActivity activity;

	CollectTask(NewsInfoActivity activity)
	{
		this.activity=activity;
	}

	protected final void onPreExecute()
	{
		activity.dialog=new LoadingDialog(activity.context, activity.findViewById(R.id.all_ll), "正在请求...");
	}

	@Override
	protected final Object doInBackground(Object... params)
	{
		UserApi userApi=new UserApi(activity.context);
		return userApi.collectLegalInfo(activity.newsInfo.getLegalinforId());
	}

	@Override
	protected final void onPostExecute(Object result)
	{
		Address status=(Address)result;
		activity.dialog.close();

		// Only a result code of "0000" switches the button, the flag and isCollect to collected
		// ("1"). Any other value shows the message and leaves the state unchanged.
		if (status.getResultCode().equals("0000"))
		{
			activity.collectButton.setBackgroundResource(R.drawable.btn_collectyes);
			activity.collected=true;
			activity.newsInfo.setIsCollect("1");
			Toast.makeText(activity.context, "收藏成功", 1000).show();
		}
		else
		{
			Toast.makeText(activity.context, status.getMessage(), 1000).show();
		}
	}
}
