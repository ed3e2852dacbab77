/*
 * Loads the detail list for the favourite the user tapped. If rows come back, it opens
 * NewsInfoActivity with the first one. An empty result only closes the loading dialog.
 */
package ct.bestone.fb.activity;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;

import java.util.List;

import ct.bestone.fb.api.UserApi;
import ct.bestone.fb.model.Order;

final class CollectNewsOpenTask extends AsyncTask<Object, Object, Object> {
	final CollectNewsActivity activity;

	CollectNewsOpenTask(CollectNewsActivity activity) {
		this.activity = activity;
	}

	@Override
	protected final Object doInBackground(Object[] params) {
		UserApi api = new UserApi(activity.context);
		// Loads details for the openedId set by the item click.
		return api.getLegalInfoDetailList(activity.openedId);
	}

	@Override
	protected final void onPostExecute(Object result) {
		List<Order> lists = (List<Order>) result;
		// openLoadingDialog may not exist yet, hence the null check.
		if (activity.openLoadingDialog != null) {
			activity.openLoadingDialog.close();
		}
		if (lists.size() > 0) {
			// openedResults is cleared before it is filled, so it holds only this request's rows,
			// and the first of them becomes openedItem.
			activity.openedResults.clear();
			activity.openedResults.addAll(lists);
			activity.openedItem = (Order) activity.openedResults.get(0);

			Intent intent = new Intent(activity.context, NewsInfoActivity.class);

			Bundle bundle = new Bundle();
			// The item travels under the key newsInfoBean, and the receiving screen must read the
			// same key.
			bundle.putSerializable("newsInfoBean", activity.openedItem);
			intent.putExtras(bundle);
			activity.startActivity(intent);
			
		}
	}

	@Override
	protected final void onPreExecute() {
	}
}
