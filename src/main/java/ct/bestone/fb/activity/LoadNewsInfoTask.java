package ct.bestone.fb.activity;

import android.os.AsyncTask;
import android.widget.Toast;

import java.util.List;

import ct.bestone.fb.api.UserApi;
import ct.bestone.fb.model.Order;

/**
 * Loads the item by noticeId and binds it. PraiseTask starts only after newsInfo is set, because
 * it reads the legalinforId and the count view.
 */
final class LoadNewsInfoTask extends AsyncTask<Object, Void, Object>
{
	final NewsInfoActivity activity;

	LoadNewsInfoTask(NewsInfoActivity activity)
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
		return userApi.getLegalInfoDetailList(activity.noticeId);
	}

	@Override
	protected final void onPostExecute(Object result)
	{
		List<Order> itemList=(List)result;

		// The loading dialog may not exist, so it is closed only when present.
		if (activity.newsLoadingDialog!=null)
		{
			activity.newsLoadingDialog.close();
		}

		if (itemList.size()>0)
		{
			activity.newsInfo=itemList.get(0);
			activity.bindNews();
			new PraiseTask(activity).execute(new String[0]);
		}
		else
		{
			// An empty list leaves newsInfo untouched and shows a toast.
			Toast.makeText(activity.context, "获取数据失败", 1000).show();
		}
	}
}
