package ct.bestone.fb.activity;

import android.os.AsyncTask;
import android.widget.Toast;

import ct.bestone.fb.api.UserApi;
import ct.bestone.fb.model.Address;

// 删除咨询
final class UnAnswerDeleteTask extends AsyncTask<Object, Object, Object> {
    final MyAskUnAnswerActivity activity;

    UnAnswerDeleteTask(MyAskUnAnswerActivity activity) {
        this.activity = activity;
    }

    @Override
    protected final void onPreExecute() {
    }

    @Override
    protected final Object doInBackground(Object... params) {
        // Deletes the item whose quizId the long-click listener stored in activity.deleteId.
        return new UserApi(activity.context).deleteQuestion(activity.deleteId);
    }

    @Override
    protected final void onPostExecute(Object result) {
        Address status = (Address) result;
        // A result code of "0000" counts as success: the dialog is dismissed and the list reloaded.
        // Otherwise the message is shown.
        if (status.getResultCode().equals("0000")) {
            activity.deleteDialog.dismiss();
            Toast.makeText(activity.context, "删除成功", 1000).show();
            activity.loadData();
        } else {
            Toast.makeText(activity.context, status.getMessage(), 1000).show();
        }
    }
}
