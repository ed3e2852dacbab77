/*
 * Sends edits to an existing rights post, identified by the id of rightsBean rather than by a
 * type, with the same fields and dialog handling as RightsPublishTask.
 */
package ct.bestone.fb.activity;

import android.os.AsyncTask;
import android.widget.Toast;

import ct.bestone.fb.model.Address;
import ct.bestone.fb.api.UserApi;
import ct.bestone.fb.view.LoadingDialog;

final class RightsRepublishTask extends AsyncTask {
    final RightsActivity activity;

    RightsRepublishTask(RightsActivity rightsActivity) {
        super();
        activity = rightsActivity;
    }

    protected final Object doInBackground(Object params[])
    {
        UserApi userApi = new UserApi(activity.context);
        // The form fields are read on the background thread, so they reflect what the fields held
        // when doInBackground ran.
        return userApi.updateRightsInfo(activity.themeEdit.getText().toString().trim(), activity.rightsEdit.getText().toString().trim(), activity.gpsText.getText().toString().trim(), activity.photoUrl, activity.photoPath, RightsActivity.pendingPath, activity.rightsBean.getRightsinforId());
    }

    protected final void onPostExecute(Object result) {
        Address address = (Address)result;
        activity.loadingDialog.dismiss();
        if (address.getResultCode().equals("0000")) {
            Toast.makeText(activity.context, "已成功发布，如有法律问题咨询，可拨打法宝客服电话，由法宝的专业律师为您服务", 3000).show();
            // Flags MyRightsRepublishActivity through its static needReload, which is set only on
            // success and before this screen closes.
            MyRightsRepublishActivity.needReload = true;
            activity.finish();
        } else {
            // "02" maps to the fixed network-error text. Other codes that are not success show the
            // server message and keep the screen open.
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
