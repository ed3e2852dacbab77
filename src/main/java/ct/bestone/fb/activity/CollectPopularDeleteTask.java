package ct.bestone.fb.activity;

import android.os.AsyncTask;
import android.widget.Toast;

import ct.bestone.fb.api.UserApi;
import ct.bestone.fb.model.Address;

/**
 * Cancels the favourite whose contentId the long-click listener stored in activity.deleteId.
 */
final class CollectPopularDeleteTask extends AsyncTask<Object, Object, Object> {
	final CollectPopularActivity activity;

	CollectPopularDeleteTask(CollectPopularActivity activity) {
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
		// "0000" in resultCode means success: dismiss, toast and reload with postLoad. Any other
		// value shows the message and leaves the dialog open.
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
