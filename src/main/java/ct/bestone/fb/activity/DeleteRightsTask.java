package ct.bestone.fb.activity;

import android.os.AsyncTask;
import android.widget.Toast;

import ct.bestone.fb.api.UserApi;
import ct.bestone.fb.model.Address;

/**
 * Deletes the item whose key the long press stored in owner.deleteId.
 */
final class DeleteRightsTask extends AsyncTask {
    final MyRightsPublishedActivity owner;

    DeleteRightsTask(MyRightsPublishedActivity myRightsPublishedActivity) {
        super();
        owner = myRightsPublishedActivity;
    }

    @Override
    protected Object doInBackground(Object... params) {
        UserApi userApi = new UserApi(owner.context);
        return userApi.deleteUserRights(owner.deleteId);
    }

    @Override
    protected void onPostExecute(Object result) {
        Address address = (Address) result;
        // A result code of "0000" means success: close the dialog, then reload the list. On failure
        // the dialog stays open and the message is shown.
        if (address.getResultCode().equals("0000")) {
            owner.deleteDialog.dismiss();
            Toast.makeText(owner.context, "删除成功", 1000).show();
            owner.loadData();
        }
        else {
            Toast.makeText(owner.context, address.getMessage(), 1000).show();
        }
    }

    @Override
    protected void onPreExecute() {

    }
}
