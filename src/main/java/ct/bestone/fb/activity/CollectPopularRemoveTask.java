package ct.bestone.fb.activity;

import android.os.AsyncTask;

import ct.bestone.fb.api.UserApi;
import ct.bestone.fb.model.Record;

final class CollectPopularRemoveTask extends AsyncTask<Object, Object, Object> {
	final CollectPopularActivity activity;

	CollectPopularRemoveTask(CollectPopularActivity activity) {
		this.activity = activity;
	}

	@Override
	protected final Object doInBackground(Object[] params) {
		UserApi api = new UserApi(activity.context);
		return api.getDynLawDetail(activity.openedId, activity.offset);

	}

	@Override
	protected final void onPostExecute(Object result) {
		Record record = (Record) result;
		// Removes only when the dynLawId is present and isCollect equals "0". getPosition decides
		// what is taken out of items. Otherwise the list stays as it is.
		if ((record.getDynLawId() != null) && ("0".equals(record.getIsCollect()))) {
			activity.items.remove(record.getPosition());
			activity.adapter.notifyDataSetChanged();
		}
	}

	@Override
	protected final void onPreExecute() {
	}
}
