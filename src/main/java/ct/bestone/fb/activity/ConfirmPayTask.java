/*
 * Background task that submits the per-order title and content, then either opens the success
 * screen or shows the server's message. onPreExecute creates the loading dialog and onPostExecute
 * closes it, so both depend on the activity's dialog field.
 */
package ct.bestone.fb.activity;

import android.content.Intent;
import android.os.AsyncTask;
import android.widget.Toast;

import ct.bestone.fb.api.UserApi;
import ct.bestone.fb.model.Address;
import ct.bestone.fb.view.LoadingDialog;

final class ConfirmPayTask extends AsyncTask {
    final RegisterPayPerActivity activity;

    ConfirmPayTask(RegisterPayPerActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    protected final Object doInBackground(Object... params) {
        UserApi userApi = new UserApi(activity.context);
        // Runs off the UI thread; the order's title and content are the only request inputs.
        return userApi.submitVote(activity.perOrder.getTitle(), activity.perOrder.getContent());
    }

    @Override
    protected final void onPostExecute(Object result) {
        Address response = (Address) result;
        // Closed before branching, so the dialog goes away on both success and failure.
        activity.dialog.close();
        // 当获取成功时
        if (response.getResultCode().equals("0000")) {
            Intent intent = new Intent();
            intent.setClass(activity.context, RegisterSuccessActivity.class);
            activity.startActivity(intent);
            Toast.makeText(activity.context, "确认支付成功", 1000).show();
        } else {
            // For any status other than "0000", the server's message is shown.
            Toast.makeText(activity.context, response.getMessage(), 1000).show();
        }
    }

    @Override
    protected final void onPreExecute() {
        activity.dialog = new LoadingDialog(activity.context, activity.findViewById(R.id.all_ll), "正在请求...");
    }
}
