/*
 * Loads the detail list for the tapped favourite. When rows are returned, it opens
 * PopularLawInfoActivity with the first one. An empty result only closes the loading dialog.
 */
package ct.bestone.fb.activity;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;

import java.util.List;

import ct.bestone.fb.api.UserApi;
import ct.bestone.fb.model.Record;

final class CollectPopularOpenTask extends AsyncTask<Object, Object, Object> {
	final CollectPopularActivity activity;

	CollectPopularOpenTask(CollectPopularActivity activity) {
		this.activity = activity;
	}

	@Override
	protected final Object doInBackground(Object[] params) {
		UserApi api = new UserApi(activity.context);
		// Fetches the detail list for the openedId set when an item was clicked.
		return api.getDynLawDetailListById(activity.openedId);
	}
	
	@Override
	protected final void onPostExecute(Object result) {
		List<Record> lists = (List<Record>) result;
		// The null check covers an openLoadingDialog that was never created.
		if (activity.openLoadingDialog != null) {
			activity.openLoadingDialog.close();
		}
		if (lists.size() > 0) {
			// openedResults is cleared first, so only this request's rows remain, and the first of
			// them becomes openedItem.
			activity.openedResults.clear();
			activity.openedResults.addAll(lists);
			activity.openedItem = (Record) activity.openedResults.get(0);
			
			Intent intent = new Intent(activity.context, PopularLawInfoActivity.class);
			Bundle bundle = new Bundle();
			// The record is passed under the key popularLawBean, which the receiving screen must
			// read.
			bundle.putSerializable("popularLawBean", activity.openedItem);
			intent.putExtras(bundle);
			activity.startActivity(intent);
		}
	}

	@Override
	protected final void onPreExecute() {
	}
}
