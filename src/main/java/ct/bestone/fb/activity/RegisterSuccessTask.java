/*
 * Shows a loading dialog, fetches call info on a background thread, then dismisses the dialog and
 * acts on the returned Entry. A name of "1" opens the dialer with the entry's extra as the number,
 * and any other name opens RegisterPayActivity.
 */
package ct.bestone.fb.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;

import ct.bestone.fb.model.Entry;
import ct.bestone.fb.api.UserApi;
import ct.bestone.fb.view.LoadingDialog;

final class RegisterSuccessTask extends AsyncTask<String, String, Object> {

    RegisterSuccessTask(RegisterSuccessActivity activity) {
        this.activity = activity;
    }

    @Override
    protected final void onPreExecute() {
        // The dialog is stored on the activity so that onPostExecute can dismiss it.
        this.activity.loadingDialog = new LoadingDialog(this.activity.context, this.activity.findViewById(R.id.all_ll), "\u6b63\u5728\u8bf7\u6c42...");
    }

    @Override
    protected final Object doInBackground(String... params) {
        UserApi userApi = new UserApi(this.activity.context);
        return userApi.getCallInfo();
    }

    @Override
    protected final void onPostExecute(Object result) {
        Entry callEntry = (Entry) result;
        this.activity.loadingDialog.dismiss();
        // A null result only closes the dialog and opens no screen.
        if (callEntry != null) {
            if ("1".equals(callEntry.getName())) {
                Intent intent = new Intent();
                intent.setAction("android.intent.action.DIAL");
                intent.setData(Uri.parse((new StringBuilder("tel:")).append(callEntry.getExtra()).toString()));
                // This is launched through the activity's context, and ACTION_DIAL only fills in
                // the dialer without calling.
                this.activity.context.startActivity(intent);
                return;
            } else {
                Intent intent = new Intent();
                intent.setClass(this.activity.context, RegisterPayActivity.class);
                this.activity.context.startActivity(intent);
                return;
            }
        }
    }

    final RegisterSuccessActivity activity;
}
