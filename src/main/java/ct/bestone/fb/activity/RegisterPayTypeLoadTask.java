/*
 * Fetches the pay codes off the UI thread, then dismisses the loading dialog on the UI thread and
 * copies the codes into the activity's items. The remark of the first code decides the next step:
 * dial its code, open RegisterPayMonActivity, or show a toast.
 */
package ct.bestone.fb.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.widget.Toast;

import java.util.List;

import ct.bestone.fb.model.Reference;
import ct.bestone.fb.api.UserApi;

final class RegisterPayTypeLoadTask extends AsyncTask<Object, Object, Object> {

    RegisterPayTypeLoadTask(RegisterPayTypeActivity activity) {
        this.activity = activity;
    }

    /**
     * Left empty because RegisterPayTypeLayoutWaiter has already created the dialog before calling
     * execute.
     */
    @Override
    protected final void onPreExecute() {
    }

    @Override
    protected final Object doInBackground(Object... objects) {
        UserApi userApi = new UserApi(this.activity.context);
        List list = userApi.getPayCodes();
        return list;
    }

    @Override
    protected final void onPostExecute(Object obj) {
        List list = (List) obj;
        if (this.activity.dialog != null) {
            this.activity.dialog.dismiss();
        }
        // An empty list goes straight to the toast. Only the first item is inspected, and its
        // remark selects the branch.
        if (list.size() > 0) {
            this.activity.items.clear();
            this.activity.items.addAll(list);
            this.activity.monOrder = (Reference) this.activity.items.get(0);
            // ACTION_DIAL opens the dialer with the number filled in; it does not place the call.
            if ("9999".equals(this.activity.monOrder.getRemark())) {
                Intent intent = new Intent();
                intent.setAction("android.intent.action.DIAL");
                intent.setData(Uri.parse((new StringBuilder("tel:")).append(this.activity.monOrder.getCode()).toString()));
                this.activity.startActivity(intent);
                return;
            }
            if ("0000".equals(this.activity.monOrder.getRemark())) {
                Intent intent = new Intent(this.activity.context, RegisterPayMonActivity.class);
                Bundle bundle = new Bundle();
                // The whole Reference goes into the bundle under "monOrderBean", which the
                // receiving screen reads back.
                bundle.putSerializable("monOrderBean", this.activity.monOrder);
                intent.putExtras(bundle);
                this.activity.startActivity(intent);
                return;
            }
            // Remark "2222" falls through to the toast below, while any other unmatched remark,
            // say "1234", returns without any message.
            if (!"2222".equals(this.activity.monOrder.getRemark())) {
                return;
            }
        }
        Toast.makeText(this.activity.context, "\u60a8\u6240\u5728\u7684\u7701\u4efd\u8fd0\u8425\u5546\u5c1a\u672a\u5f00\u901a\u6cd5\u5f8b\u79d8\u4e66\u670d\u52a1\uff0c\u8be6\u8be2118114", 3000).show();
    }

    final RegisterPayTypeActivity activity;
}
