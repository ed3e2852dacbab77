package ct.bestone.fb.activity;

import android.os.AsyncTask;
import android.widget.Toast;

import ct.bestone.fb.api.UserApi;
import ct.bestone.fb.model.Address;
import ct.bestone.fb.view.LoadingDialog;

/**
 * Removes the current news item from the collection. The loading dialog opened in onPreExecute is
 * closed once the result arrives.
 */
final class CancelCollectTask extends AsyncTask<Object, Void, Object>
{
	final NewsInfoActivity activity;

	CancelCollectTask(NewsInfoActivity activity)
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
		return userApi.cancelCollect(activity.newsInfo.getLegalinforId());
	}

	@Override
	protected final void onPostExecute(Object result)
	{
		Address status=(Address)result;
		activity.dialog.close();

		// Only a result code of "0000" switches the button, the flag and isCollect to uncollected
		// ("0"). Any other value shows the message and leaves the state unchanged.
		if (status.getResultCode().equals("0000"))
		{
			activity.collectButton.setBackgroundResource(R.drawable.btn_collectno);
			activity.collected=false;
			activity.newsInfo.setIsCollect("0");
			Toast.makeText(activity.context, "取消收藏成功", 1000).show();
		}
		else
		{
			Toast.makeText(activity.context, status.getMessage(), 1000).show();
		}
	}
}
