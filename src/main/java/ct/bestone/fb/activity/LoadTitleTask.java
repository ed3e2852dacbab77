package ct.bestone.fb.activity;

import android.os.AsyncTask;

import java.util.List;

import ct.bestone.fb.api.UserApi;
import ct.bestone.fb.model.Order;

/**
 * Refreshes only the comment count from the detail list. An empty list or a null legalinforId
 * leaves the view as it is.
 */
final class LoadTitleTask extends AsyncTask<Object, Void, Object>
{
	final NewsInfoActivity activity;

	LoadTitleTask(NewsInfoActivity activity)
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
		return userApi.getLegalInfoDetailList(activity.newsInfo.getLegalinforId());
	}

	@Override
	protected final void onPostExecute(Object result)
	{
		List<Order> itemList=(List)result;

		if (itemList.size()>0)
		{
			Order order=itemList.get(0);

			if (order.getLegalinforId()!=null)
			{
				activity.commentCountView.setText(order.getCommNum());
			}
		}
	}
}
