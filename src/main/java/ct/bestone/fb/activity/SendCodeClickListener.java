/*
 * Checks the phone field before requesting a verification code. An empty entry, or one not 11
 * characters after trimming, shows a toast; otherwise a fetch task starts.
 */
package ct.bestone.fb.activity;

import android.view.View;
import android.widget.Toast;

final class SendCodeClickListener implements View.OnClickListener {
    final RegisterActivity activity;

    SendCodeClickListener(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        if (activity.phoneEdit.getText().toString().trim().equals("")) {
            Toast.makeText(activity.context, "请输入手机号码", 1000).show();
        } else {
            // Same 11-character rule as on submit, counted after trimming, so the number is
            // checked before any code is requested.
            if (activity.phoneEdit.getText().toString().trim().length() != 11) {
                Toast.makeText(activity.context, "手机号码必须为11位", 1000).show();
            } else {
                FetchCodeTask fetchCodeTask = new FetchCodeTask(activity);
                fetchCodeTask.execute(new String[0]);
            }
        }
    }
}
