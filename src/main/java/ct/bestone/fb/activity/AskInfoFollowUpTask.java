/*
 * Submits the follow-up text typed in askEdit for activity.quizId. A loading dialog is created
 * before the request and closed after it. On success the input is cleared and the question details
 * are reloaded through loadInfo.
 */
package ct.bestone.fb.activity;

import android.os.AsyncTask;
import android.widget.Toast;

import java.net.URLEncoder;

import ct.bestone.fb.R;
import ct.bestone.fb.api.UserApi;
import ct.bestone.fb.model.Address;
import ct.bestone.fb.view.LoadingDialog;

/**
 * @comment 提交追加任务
 */
final class AskInfoFollowUpTask extends AsyncTask<String, Object, Object> {
    final MyAskUnAwerInfoActivity activity;

    AskInfoFollowUpTask(MyAskUnAwerInfoActivity activity) {
        this.activity = activity;
    }

    /**
     * @comment 提交
     */
    private Address submitFollowUp() {
        UserApi userApi = new UserApi(activity.context);
        // The trimmed text is URL-encoded with the default charset, then each '+' that stands for
        // a space becomes %20. For example, "a b+c" encodes to a+b%2Bc and then becomes a%20b%2Bc,
        // because a literal plus is already %2B.
        return userApi.continueQuestion(activity.quizId, URLEncoder.encode(activity.askEdit.getText().toString().trim()).replace("+", "%20"));
    }

    @Override
    protected final void onPreExecute() {
        // Created on the main thread before doInBackground runs, and closed in onPostExecute once
        // the request returns.
        activity.loadingDialog = new LoadingDialog(activity.context,
                activity.findViewById(R.id.all_ll), "正在提交...");
    }

    @Override
    protected final Object doInBackground(String... params) {
        return submitFollowUp();
    }

    @Override
    protected final void onPostExecute(Object result) {
        Address status = (Address) result;
        if (activity.loadingDialog != null) {
            activity.loadingDialog.close();
        }
        // A result code of "0000" counts as success: the input is cleared and the details reloaded.
        // Otherwise the message is shown.
        if (status.getResultCode().equals("0000")) {
            activity.askEdit.setText("");
            activity.loadInfo();
            Toast.makeText(activity.context, "提交成功", 1000).show();
        } else {
            Toast.makeText(activity.context, status.getMessage(), 1000).show();
        }
    }

}
