package ct.bestone.fb.activity;

import android.os.AsyncTask;

import java.util.List;

import ct.bestone.fb.api.UserApi;
import ct.bestone.fb.model.Order;

/**
 * Reads the item's detail to set the collect button and the comment count. An empty list or a null
 * legalinforId changes nothing.
 */
final class LoadCollectStateTask extends AsyncTask<Object, Void, Object>
{
	final NewsInfoActivity activity;

	LoadCollectStateTask(NewsInfoActivity activity)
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
				// An isCollect of "1" shows the item as collected and any other value as not
				// collected. A null isCollect throws.
				if (order.getIsCollect().equals("1"))
				{
					activity.collectButton.setBackgroundResource(R.drawable.btn_collectyes);
					activity.collected=true;
				}
				else
				{
					activity.collectButton.setBackgroundResource(R.drawable.btn_collectno);
					activity.collected=false;
				}
				activity.commentCountView.setText(order.getCommNum());
			}
		}
	}
}
