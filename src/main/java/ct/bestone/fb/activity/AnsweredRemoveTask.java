package ct.bestone.fb.activity;

import android.os.AsyncTask;

import ct.bestone.fb.api.UserApi;
import ct.bestone.fb.model.Lawsuit;

// 更新状态任务
final class AnsweredRemoveTask extends AsyncTask<Object, Object, Object> {
    final MyAskAnsweredActivity activity;

    AnsweredRemoveTask(MyAskAnsweredActivity activity) {
        this.activity = activity;
    }

    @Override
    protected final void onPreExecute() {
    }

    @Override
    protected final Object doInBackground(Object... params) {
        // Sends the openedId and openedPosition saved by the item click listener.
        return new UserApi(activity.context).getQuizDetail(activity.openedId, activity.openedPosition);
    }

    @Override
    protected final void onPostExecute(Object result) {
        Lawsuit lawsuit = (Lawsuit) result;
        // Removes lawsuit.getPosition() from dataList only when the quizId is non-null and isReply
        // is "0".
        if ((lawsuit.getQuizId() != null) && "0".equals(lawsuit.getIsReply())) {
            activity.dataList.remove(lawsuit.getPosition());
            activity.adapter.notifyDataSetChanged();
        }
    }
}
