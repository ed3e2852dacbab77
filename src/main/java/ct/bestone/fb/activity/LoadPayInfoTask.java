/*
 * Fetches order information in the background. When a result arrives, it closes any loading dialog
 * and opens the per-order payment screen, passing the order as a serialized extra.
 */
package ct.bestone.fb.activity;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;

import ct.bestone.fb.api.UserApi;
import ct.bestone.fb.model.Schedule;

final class LoadPayInfoTask extends AsyncTask {
    final RegisterPayActivity activity;

    LoadPayInfoTask(RegisterPayActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    protected final Object doInBackground(Object... params) {
        UserApi userApi = new UserApi(activity.context);
        return userApi.getOrderInfo();
    }

    @Override
    protected final void onPostExecute(Object result) {
        Schedule schedule = (Schedule) result;
        // The null check lets this task run even when no dialog was created.
        if (activity.dialog != null) {
            activity.dialog.close();
        }
        // 当获取成功时
        if (schedule != null) {
            activity.perOrder = new Schedule();
            activity.perOrder = schedule;

            Intent intent = new Intent(activity.context, RegisterPayPerActivity.class);
            Bundle data = new Bundle();// 序列化之后传入
            data.putSerializable("perOrderBean", activity.perOrder);
            intent.putExtras(data);
            activity.startActivity(intent);
        }
    }

    @Override
    protected final void onPreExecute() {
    }
}
