/*
 * Loads the law detail list for the activity's notice id in the background. It then closes any
 * pending dialog and binds the first record.
 */
package ct.bestone.fb.activity;

import android.os.AsyncTask;

import ct.bestone.fb.api.UserApi;
import ct.bestone.fb.model.Record;

import java.util.List;

final class PopularLawInfoLoadTask extends AsyncTask {
    final PopularLawInfoActivity activity;

    PopularLawInfoLoadTask(PopularLawInfoActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    protected final Object doInBackground(Object... params) {
        UserApi userApi = new UserApi(activity.context);
        return userApi.getDynLawDetailListById(activity.noticeId);
    }

    @Override
    protected final void onPostExecute(Object result) {
        @SuppressWarnings("unchecked")
        List<Record> list = (List<Record>) result;
        if (activity.pendingDialog != null) {
            activity.pendingDialog.close();
        }
        // An empty list leaves the activity's law info unchanged and skips binding; records after
        // the first are ignored.
        if (list.size() > 0) {
            activity.lawInfo = list.get(0);
            activity.bindLaw();
        }
    }

    @Override
    protected final void onPreExecute() {
    }
}
