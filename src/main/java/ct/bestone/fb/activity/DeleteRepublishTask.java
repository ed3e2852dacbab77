package ct.bestone.fb.activity;

import android.os.AsyncTask;
import android.widget.Toast;

import ct.bestone.fb.api.UserApi;
import ct.bestone.fb.model.Address;

/**
 * Deletes the item keyed by owner.deleteId, set by RepublishItemLongClickListener.
 */
final class DeleteRepublishTask extends AsyncTask {
	final MyRightsRepublishActivity owner;

    DeleteRepublishTask(MyRightsRepublishActivity myRightsRepublishActivity) {
        super();
        owner = myRightsRepublishActivity;
    }

	@Override
	protected Object doInBackground(Object... params) {
        UserApi userApi = new UserApi(owner.context);
        return userApi.deleteUserRights(owner.deleteId);
	}

	@Override
	protected void onPostExecute(Object result) {
		Address address = (Address) result;
		// "0000" means success: close the dialog and reload. Otherwise the dialog stays open and
		// the message is shown.
		if (address.getResultCode().equals("0000")) {
			owner.deleteDialog.dismiss();
			Toast.makeText(owner.context, "删除成功", 1000).show();
			owner.loadData();
		} else {
			Toast.makeText(owner.context, address.getMessage(), 1000).show();
		}
	}

	@Override
	protected void onPreExecute() {

	}

}
