package ct.bestone.fb.activity;

import android.os.AsyncTask;
import android.widget.Toast;

import ct.bestone.fb.api.UserApi;
import ct.bestone.fb.model.Address;

/**
 * Cancels the favourite named by activity.deleteId, which the long-click listener sets.
 */
final class CollectNewsDeleteTask extends AsyncTask<Object, Object, Object> {
	final CollectNewsActivity activity;

	CollectNewsDeleteTask(CollectNewsActivity activity) {
		this.activity = activity;
	}

	@Override
	protected final Object doInBackground(Object[] params) {
		UserApi api = new UserApi(activity.context);
		return api.cancelCollect(activity.deleteId);// 取消收藏
	}

	@Override
	protected final void onPostExecute(Object result) {
		Address status = (Address) result;
		// Result code "0000" counts as success: close the dialog and reload through postLoad.
		// Otherwise show the message and keep the dialog open.
		if (status.getResultCode().equals("0000")) {
			activity.deleteDialog.dismiss();
			Toast.makeText(activity.context, "删除成功", 1000).show();
			activity.postLoad();
		} else {
			Toast.makeText(activity.context, status.getMessage(), 1000).show();
		}
	}

	@Override
	protected final void onPreExecute() {
	}
}
