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
		UserApi ua = new UserApi(activity.context);
		return ua.getQuestionDetail(quizId[0]);
	}

	@Override
	protected final void onPostExecute(List<CaseRecord> lawArticleList) {
		if (this.activity.task != null) {
			this.activity.task.close();
		}
		if (lawArticleList.size() > 0) {
			this.activity.titleText.setText(lawArticleList.get(0).getTitle());
			this.activity.items.addAll(lawArticleList);
			this.activity.adapter.notifyDataSetChanged();
		}
	}

}
