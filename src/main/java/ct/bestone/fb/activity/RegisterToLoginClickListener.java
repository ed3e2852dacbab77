/*
 * Click handler that opens the login screen and finishes the registration screen, so going back
 * from login does not return to the form.
 */
package ct.bestone.fb.activity;

import android.content.Intent;
import android.view.View;

final class RegisterToLoginClickListener implements View.OnClickListener {
    final RegisterActivity activity;

    RegisterToLoginClickListener(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(activity.context, LoginActivity.class);
        activity.startActivity(intent);
        activity.finish();
    }
}
