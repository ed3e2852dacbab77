/*
 * Reads the saved popular laws from activity.store off the UI thread, replaces the activity's
 * lawItems with them and rebuilds the pager.
 */
package ct.bestone.fb.activity;

import android.os.AsyncTask;

import java.util.List;

/**
 * 加载法律信息列表
 */
final class LoadLawListTask extends AsyncTask {
    final LearnLawTabActivity  activity;

	LoadLawListTask(LearnLawTabActivity activity)
	{
		this.activity = activity;
	}

	@Override
	protected final void onPreExecute()
    {

	}

	@Override
	protected final Object doInBackground(Object... params) {
		return activity.store.getPopularLaws();
	}

	@Override
	protected final void onPostExecute(Object result) {
		List lawList = (List) result;

		if (activity.loadingDialog != null)
			activity.loadingDialog.close();

		// Both branches clear lawItems, so an empty result leaves the list empty instead of
		// keeping old entries. initPager runs in either case.
		if (lawList.size() > 0)
        {
			activity.lawItems.clear();
			activity.lawItems.addAll(lawList);
		}
		else
			activity.lawItems.clear();

		activity.initPager();
	}

}
