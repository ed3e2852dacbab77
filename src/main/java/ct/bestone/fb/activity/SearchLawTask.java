/*
 * Searches laws through UserApi in the background. When results come back it saves them to the
 * store, replaces lawItems and rebuilds the pager.
 */
package ct.bestone.fb.activity;

import android.os.AsyncTask;

import java.util.List;

import ct.bestone.fb.api.UserApi;

/**
 * 搜索法律
 */
final class SearchLawTask extends AsyncTask {
    final LearnLawTabActivity  activity;

	SearchLawTask(LearnLawTabActivity activity)
	{
		this.activity = activity;
	}

	@Override
	protected final void onPreExecute()
    {

	}

	@Override
	protected final Object doInBackground(Object... params) {
		// Callers must pass at least two strings, which become the first two arguments to
		// getDynLawList. WelcomeActivity.areaCode must parse as an integer, or parseInt throws.
		String[] param = (String[]) params;
		UserApi userApi = new UserApi(activity.context);
		return userApi.getDynLawList(param[0], param[1],
                Integer.parseInt(WelcomeActivity.areaCode));
	}

	@Override
	protected final void onPostExecute(Object result) {
		List lawList = (List) result;

		if (activity.loadingDialog != null)
			activity.loadingDialog.close();

		if (lawList.size() > 0)
        {
			activity.store.savePopularLaws(lawList);
			activity.lawItems.clear();
			activity.lawItems.addAll(lawList);
		}
		else
			activity.lawItems.clear();
		activity.initPager();
	}

}
