package ct.bestone.fb.activity;

import android.os.AsyncTask;

import ct.bestone.fb.api.UserApi;
import ct.bestone.fb.model.Record;

/**
 * 加载当前流行法律
 */
final class LoadPopularLawTask extends AsyncTask {
    final LearnLawTabActivity  activity;

	LoadPopularLawTask(LearnLawTabActivity activity)
	{
		this.activity = activity;
	}

	@Override
	protected final void onPreExecute()
    {

	}

	@Override
	protected final Object doInBackground(Object... params) {
		UserApi userApi = new UserApi(activity.context);

		// lastId and lastPosition are read here on the background thread, as set by the popular-law
		// click listeners.
		return userApi.getDynLawDetail(activity.lastId, activity.lastPosition);
	}

	@Override
	protected final void onPostExecute(Object result) {
		Record record = (Record) result;

		// A record without a dynLawId is dropped. Positions 0, 1 and 2 replace first, second and
		// third law; other positions are ignored.
		if (record.getDynLawId() != null) {
			if (record.getPosition() == 0)
				activity.firstLaw = record;
			else if (record.getPosition() == 1)
				activity.secondLaw = record;
			else if (record.getPosition() == 2)
				activity.thirdLaw = record;
		}

	}

}
