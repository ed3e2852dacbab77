/*
 * Submits a new rights post built from the activity's title, body, location text, photo fields and
 * type, showing a "submitting" dialog until the server replies. Success closes the screen, and a
 * failure keeps it open with the entered content.
 */
package ct.bestone.fb.activity;

import android.os.AsyncTask;
import android.widget.Toast;

import ct.bestone.fb.model.Address;
import ct.bestone.fb.api.UserApi;
import ct.bestone.fb.view.LoadingDialog;

final class RightsPublishTask extends AsyncTask {
    final RightsActivity activity;

    RightsPublishTask(RightsActivity rightsActivity) {
        super();
        activity = rightsActivity;
    }

    protected final Object doInBackground(Object params[])
    {
        UserApi userApi = new UserApi(activity.context);
        // RightsActivity.pendingPath is a static shared field, read here at the moment the
        // background work runs.
        return userApi.sendRightsInfo(activity.themeEdit.getText().toString().trim(), activity.rightsEdit.getText().toString().trim(), activity.gpsText.getText().toString().trim(), activity.photoUrl, activity.photoPath, RightsActivity.pendingPath, activity.type);
    }

    protected final void onPostExecute(Object result) {
        Address address = (Address)result;
        activity.loadingDialog.dismiss();
        // Code "0000" is success, and "02" gets a fixed network-error message. Any other code
        // shows the server's own message.
        if (address.getResultCode().equals("0000")) {
            Toast.makeText(activity.context, "已成功发布，如有法律问题咨询，可拨打法宝客服电话，由法宝的专业律师为您服务", Toast.LENGTH_LONG).show();
            activity.finish();
        } else {
            if (address.getResultCode().equals("02")) {
                Toast.makeText(activity.context, "发表失败，网络异常", 3000).show();
                return;
            }
            Toast.makeText(activity.context, address.getMessage(), 3000).show();
            return;
        }
    }

    protected final void onPreExecute() {
        activity.loadingDialog = new LoadingDialog(activity.context, activity.findViewById(R.id.all_ll), "正在提交...");
    }
}
