/*
 * Fetches a question's detail records in the background, then on the UI thread closes the loading
 * dialog and adds the records to the activity's list.
 */
package ct.bestone.fb.activity;

import android.os.AsyncTask;

import java.util.List;

import ct.bestone.fb.api.UserApi;
import ct.bestone.fb.model.CaseRecord;

//已回答问题的详细页面的加载核心代码
final class AnswerdListInfoLoadTask extends AsyncTask<String, Integer, List<CaseRecord>> {
	final AnswerdListInfoActivity activity;

	AnswerdListInfoLoadTask(AnswerdListInfoActivity listInfoActivity) {
		activity = listInfoActivity;
	}

	@Override
	protected final void onPreExecute() {
	}

	@Override
	protected final List<CaseRecord> doInBackground(String[] quizId) {
		UserApi api = new UserApi(activity.context);
		// Only the first argument is read, the quizId handed over by the layout waiter.
		return api.getQuestionDetail(quizId[0]);
	}

	@Override
	protected final void onPostExecute(List<CaseRecord> result) {
		if (this.activity.loadingDialog != null) {
			this.activity.loadingDialog.close();
		}
		// The title comes from the first record; an empty result leaves the title and the list as
		// they were.
		if (result.size() > 0) {
			this.activity.titleText.setText(result.get(0).getTitle());
			// Records are appended, not replaced, so running the task twice would list them twice.
			this.activity.items.addAll(result);
			this.activity.adapter.notifyDataSetChanged();
		}
	}

}
