package ct.bestone.fb.activity;

import android.os.AsyncTask;

import java.util.List;

import ct.bestone.fb.api.UserApi;
import ct.bestone.fb.model.Record;

/**
 * Sets the collect button from the first record's isCollect. An empty list changes nothing.
 */
final class CollectStateTask extends AsyncTask<Object, Void, Object>
{
	final PopularLawInfoActivity activity;

	CollectStateTask(PopularLawInfoActivity activity)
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
		return userApi.getDynLawDetailListById(activity.lawInfo.getDynLawId());
	}

	@Override
	protected final void onPostExecute(Object result)
	{
		List<Record> itemList=(List)result;

		if (itemList.size()>0)
		{
			Record lawListItem=itemList.get(0);

			// An isCollect of "1" shows the item as collected and any other value as not
			// collected. A null isCollect throws.
			if (lawListItem.getIsCollect().equals("1"))
			{
				activity.collectButton.setBackgroundResource(R.drawable.btn_collectyes);
				activity.collected=true;
			}
			else
			{
				activity.collectButton.setBackgroundResource(R.drawable.btn_collectno);
				activity.collected=false;
			}
		}
	}
}
