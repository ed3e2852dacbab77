/*
 * Reports a view of the current rights item to the server in the background and, on success,
 * raises the browse count shown on screen by one.
 */
package ct.bestone.fb.activity;

import android.os.AsyncTask;
import android.widget.Toast;

import ct.bestone.fb.model.Address;
import ct.bestone.fb.api.UserApi;

final class RightsLikeTask extends AsyncTask {
    final RightsInfoActivity activity;

    RightsLikeTask(RightsInfoActivity activity) {
        super();
        this.activity = activity;
    }

    protected final Object doInBackground(Object params[])
    {
        UserApi userApi = new UserApi(activity.context);
        // rightsBean must already be set, as RightsLoadTask does before it starts this task.
        return userApi.browseRightsInfo(activity.rightsBean.getRightsinforId());
    }

    /**
     * On success the shown count is incremented locally, "12" becoming "13", and the new value is
     * stored through setBrowseNum.
     */
    protected final void onPostExecute(Object result) {
        Address address = (Address)result;
        if (address.getResultCode().equals("0000")) {
            // The shown text must parse as an integer, or NumberFormatException is thrown on the
            // UI thread.
            String count = String.valueOf(1 + Integer.valueOf(activity.browseCountText.getText().toString()).intValue());
            activity.rightsBean.setBrowseNum(count);
            activity.browseCountText.setText(count);
        } else {
            Toast.makeText(activity.context, address.getMessage(), 1000).show();
        }
    }

    protected final void onPreExecute() {
    }
}
