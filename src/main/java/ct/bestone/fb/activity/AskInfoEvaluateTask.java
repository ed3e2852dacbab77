package ct.bestone.fb.activity;

import android.os.AsyncTask;
import android.view.View;
import android.widget.Toast;

import ct.bestone.fb.api.UserApi;
import ct.bestone.fb.model.Address;

/**
 * @comment 评价任务
 */
final class AskInfoEvaluateTask extends AsyncTask<String, Object, Object> {
    final MyAskUnAwerInfoActivity activity;

    AskInfoEvaluateTask(MyAskUnAwerInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    protected final void onPreExecute() {
    }

    @Override
    protected final Object doInBackground(String... rates) {
        return new UserApi(activity.context).evaluateQuestion(activity.quizId, rates[0]);
    }

    @Override
    protected final void onPostExecute(Object result) {
        Address status = (Address) result;
        // A result code of "0000" hides the evaluate button so the question cannot be rated again
        // here. Any other result code shows the message.
        if (status.getResultCode().equals("0000")) {
            activity.evaluateButton.setVisibility(View.GONE);
            Toast.makeText(activity.context, "评价成功", 1000).show();
        } else {
            Toast.makeText(activity.context, status.getMessage(), 1000).show();
        }
    }

}
