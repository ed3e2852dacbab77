package ct.bestone.fb.activity;

import android.os.AsyncTask;
import android.widget.Toast;

import ct.bestone.fb.api.UserApi;
import ct.bestone.fb.model.Address;

/**
 * Cancels the favourite whose contentId the long-click listener stored in activity.keyword.
 */
final class CollectPopularDeleteTask extends AsyncTask<Object, Object, Object> {
	final CollectPopularActivity activity;

	CollectPopularDeleteTask(CollectPopularActivity activity) {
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
		// "0000" in resultCode means success: dismiss, toast and reload with postLoad. Any other
		// value shows the message and leaves the dialog open.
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
