/*
 * Fetches the detail of the current rights item again and refreshes only the comment count on
 * screen from it.
 */
package ct.bestone.fb.activity;

import android.os.AsyncTask;

import java.util.List;

import ct.bestone.fb.model.Form;
import ct.bestone.fb.api.UserApi;

final class RightsNameLoadTask extends AsyncTask {
    final RightsInfoActivity activity;

    RightsNameLoadTask(RightsInfoActivity activity) {
        super();
        this.activity = activity;
    }

    protected final Object doInBackground(Object params[])
    {
        UserApi userApi = new UserApi(activity.context);
        // Uses the id of the rightsBean that is already loaded, so this task must run after a
        // first successful load.
        return userApi.getRightsInfoDetailList(activity.rightsBean.getRightsinforId());
    }

    /**
     * Shows the first result's commNum text, and only when its rightsinforId is non-null. An
     * empty list changes nothing.
     */
    protected final void onPostExecute(Object result) {
        List list = (List)result;
        if(list.size() > 0) {
            Form form = (Form)list.get(0);
            // A record without an id is treated as no result.
            if(form.getRightsinforId() != null)
            	activity.commentCountText.setText(form.getCommNum());
        }
    }

    protected final void onPreExecute() {
    }
}
