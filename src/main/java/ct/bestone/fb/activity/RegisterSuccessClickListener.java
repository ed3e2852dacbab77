/*
 * Each click starts a fresh RegisterSuccessTask, which asks for call info and then dials or opens
 * the payment screen.
 */
package ct.bestone.fb.activity;

import android.view.View;

final class RegisterSuccessClickListener implements android.view.View.OnClickListener {

    RegisterSuccessClickListener(RegisterSuccessActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        new RegisterSuccessTask(this.activity).execute(new String[0]);
    }

    final RegisterSuccessActivity activity;
}
