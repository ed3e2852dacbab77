/*
 * Asks the server for call information while a "requesting" dialog is shown, then either opens the
 * dialer or sends the user to RegisterPayActivity. onPreExecute creates requestDialog before the
 * request, and onPostExecute dismisses it on every outcome.
 */
package ct.bestone.fb.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;

import ct.bestone.fb.model.Entry;
import ct.bestone.fb.api.UserApi;
import ct.bestone.fb.view.LoadingDialog;

final class RightsPhoneTask extends AsyncTask {
    final RightsInfoActivity activity;

    RightsPhoneTask(RightsInfoActivity rightsinfoactivity) {
        super();
        activity = rightsinfoactivity;
    }

    protected final Object doInBackground(Object params[])
    {
        UserApi userapi = new UserApi(activity.context);
        return userapi.getCallInfo();
    }

    protected final void onPostExecute(Object result) {
        Entry entry;
        entry = (Entry)result;
        activity.requestDialog.dismiss();
        // A null result only closes the dialog, and the user sees no message.
        if (entry != null) {
            // A name of "1" opens the dialer prefilled with "tel:" plus the extra value, and
            // ACTION_DIAL does not place the call. Any other name goes to RegisterPayActivity.
            if ("1".equals(entry.getName())) {
                Intent intent = new Intent();
                intent.setAction("android.intent.action.DIAL");
                intent.setData(Uri.parse((new StringBuilder("tel:")).append(entry.getExtra()).toString()));
                activity.context.startActivity(intent);
            } else {
                Intent intent = new Intent();
                intent.setClass(activity.context, RegisterPayActivity.class);
                activity.context.startActivity(intent);
            }
        }
    }

    protected final void onPreExecute() {
        activity.requestDialog = new LoadingDialog(activity.context, activity.findViewById(R.id.all_ll), "正在请求...");
    }
}
