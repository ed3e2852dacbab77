/*
 * Fetches the detail of the rights item by rightsId and closes the loading dialog. When a record
 * comes back, it fills the screen from that record and then records a view.
 */
package ct.bestone.fb.activity;

import android.os.AsyncTask;

import java.util.List;

import ct.bestone.fb.model.Form;
import ct.bestone.fb.api.UserApi;

final class RightsLoadTask extends AsyncTask {
    final RightsInfoActivity activity;

    RightsLoadTask(RightsInfoActivity activity) {
        super();
        this.activity = activity;
    }

    protected final Object doInBackground(Object params[])
    {
        UserApi userApi = new UserApi(activity.context);
        return userApi.getRightsInfoDetailList(activity.rightsId);
    }

    protected final void onPostExecute(Object result) {
        List list = (List)result;
        if (activity.loadingDialog != null)
            activity.loadingDialog.dismiss();
        // An empty list leaves the screen unfilled, though the dialog is still dismissed above.
        if (list.size() > 0)
        {
            activity.rightsBean = (Form)list.get(0);
            activity.fillData();
            // This task starts only after rightsBean is set, since RightsLikeTask reads its id.
            new RightsLikeTask(activity).execute(new String[0]);
        }
    }

    protected final void onPreExecute() {
    }
}
