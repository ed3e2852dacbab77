package ct.bestone.fb.activity;

import android.os.AsyncTask;
import android.widget.Toast;

import ct.bestone.fb.api.UserApi;
import ct.bestone.fb.model.Address;

/**
 * Cancels the favourite named by activity.keyword, which the long-click listener sets.
 */
final class CollectNewsDeleteTask extends AsyncTask<Object, Object, Object> {
	final CollectNewsActivity activity;

	CollectNewsDeleteTask(CollectNewsActivity activity) {
		this.activity = activity;
	}

	@Override
	protected final Object doInBackground(Object[] params) {
		UserApi api = new UserApi(activity.context);
		Address nameModel = api.cancelCollect(activity.keyword);// 取消收藏
		return nameModel;
	}

	@Override
	protected final void onPostExecute(Object result) {
		Address nameModel = (Address) result;
		// Result code "0000" counts as success: close the dialog and reload through postLoad.
		// Otherwise show the message and keep the dialog open.
		if (nameModel.getResultCode().equals("0000")) {
			activity.loadTask.dismiss();
			Toast.makeText(activity.context, "删除成功", 1000).show();
			activity.postLoad();
		} else {
			Toast.makeText(activity.context, nameModel.getMessage(), 1000).show();
		}
	}

	@Override
	protected final void onPreExecute() {
	}
}
