package ct.bestone.fb.activity;

import android.os.AsyncTask;
import android.widget.Toast;

import ct.bestone.fb.api.UserApi;
import ct.bestone.fb.model.Address;

/**
 * Class for the AnnouncementTabActivity
 */
final class AnnouncementQuotaCheckTask extends AsyncTask {
    /**
     * Property final reference pointer to the AnnouncementTabActivity
     */
    final AnnouncementTabActivity activity;

    /**
     * Class constructor for the Quota check Task
     * @param activity the pointer reference to the AnnouncementTabActivity
     */
    AnnouncementQuotaCheckTask(AnnouncementTabActivity activity) {
        // Only the activity's context and popup are used from the activity.
        this.activity = activity;
    }

    /**
     * Before the execution action
     */
    @Override
    protected final void onPreExecute() {
        // pass - no requirements
    }

    /**
     * In the back ground execution
     * @param u
     * @return
     */
    @Override
    protected final Object doInBackground(Object... u) {
        // Connect to the API
        UserApi api = new UserApi(activity.context);
        // Get the user status and return it
        return api.getRightsRemainNum();
    }

    /**
     * After execution action will be displayed
     * @param response
     */
    @Override
    protected final void onPostExecute(Object response) {
        // Get the status returned by the API
        Address address = (Address) response;
        // Check for the current status of the user
        // If the status is 0000
        if (address.getResultCode().equals("0000")) {
            // check whether today's publishing limit is reached
            if ("0".equals(address.getData())) {
                // Result code "0000" with data "0" shows the limit message. Null data falls through
                // to the popup, while a null result code throws.
                Toast.makeText(activity.context, "\u5df2\u8fbe\u5230\u4eca\u65e5\u7684\u53d1\u5e03\u4e0a\u9650\uff085\u6761\uff09", 1000).show();
            } else {
                // Show the popup
                activity.allPopup.show();
            }
        } else {
            // Display the message to the user
            Toast.makeText(activity.context, address.getMessage(), 1000).show();
        }
    }
}
