package ct.bestone.fb.activity;

import android.os.AsyncTask;
import android.view.View;
import android.widget.Toast;

import ct.bestone.fb.api.UserApi;
import ct.bestone.fb.model.Address;

/**
 * Ends the question given by owner.quizId on a background thread.
 */
final class EndQuestionTask extends AsyncTask {
	final MyAskUnAwerInfoActivity owner;

    EndQuestionTask(MyAskUnAwerInfoActivity myAskUnAwerInfoActivity) {
        owner = myAskUnAwerInfoActivity;
    }

	@Override
	protected Object doInBackground(Object... params) {
        UserApi userApi = new UserApi(owner.context);
        return userApi.endQuestion(owner.quizId);
	}

	@Override
	protected void onPostExecute(Object result) {
		Address status = (Address) result;
		// A result code of "0000" marks success. Any other value leaves the screen as is and shows
		// the message.
		if (status.getResultCode().equals("0000")) {
			owner.endQuestionDialog.dismiss();
            // isEnd "1" is the same value QuestionListTask checks to hide the bottom bar.
            owner.endFlag = "1";
            owner.bottomBar.setVisibility(View.GONE);
            owner.evaluateDialog.show();
			Toast.makeText(owner.context, "问题结束成功", 1000).show();
		} else {
			Toast.makeText(owner.context, status.getMessage(), 1000).show();
		}
	}

	@Override
	protected void onPreExecute() {

	}

}
