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
		Record nameModel = api.getDynLawDetail(activity.typeId, activity.offset);
		return nameModel;

	}

	@Override
	protected final void onPostExecute(Object result) {
		Record nameModel = (Record) result;
		// Removes only when the dynLawId is present and isCollect equals "0". getPosition decides
		// what is taken out of items. Otherwise the list stays as it is.
		if ((nameModel.getDynLawId() != null) && ("0".equals(nameModel.getIsCollect()))) {
			activity.items.remove(nameModel.getPosition());
			activity.adapter.notifyDataSetChanged();
		}
	}

	@Override
	protected final void onPreExecute() {
	}
}
