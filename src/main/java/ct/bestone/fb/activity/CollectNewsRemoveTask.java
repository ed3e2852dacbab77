package ct.bestone.fb.activity;

import android.os.AsyncTask;

import ct.bestone.fb.api.UserApi;
import ct.bestone.fb.model.Order;

final class CollectNewsRemoveTask extends AsyncTask<Object, Object, Object> {
	final CollectNewsActivity activity;

	CollectNewsRemoveTask(CollectNewsActivity activity) {
		this.activity = activity;
	}

	@Override
	protected final Object doInBackground(Object[] params) {
		UserApi api = new UserApi(activity.context);
		return api.getLegalInfoDetail(activity.openedId, activity.offset);

	}

	@Override
	protected final void onPostExecute(Object result) {
		Order order = (Order) result;
		// Removes only when the legalinforId is present and isCollect is "0". getPosition selects
		// what leaves items. Otherwise the list stays unchanged.
		if ((order.getLegalinforId() != null) && ("0".equals(order.getIsCollect()))) {
			activity.items.remove(order.getPosition());
			activity.adapter.notifyDataSetChanged();
		}
	}

	@Override
	protected final void onPreExecute() {
	}
}
