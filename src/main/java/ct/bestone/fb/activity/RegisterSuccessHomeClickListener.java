/*
 * Sends the user from the register success screen to MainTabActivity.
 */
package ct.bestone.fb.activity;

import android.content.Intent;
import android.view.View;

final class RegisterSuccessHomeClickListener implements android.view.View.OnClickListener {

    RegisterSuccessHomeClickListener(RegisterSuccessActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent();
        intent.setClass(this.activity.context, MainTabActivity.class);
        this.activity.startActivity(intent);
        // Calling finish removes the success screen, so pressing Back from the main tabs does not
        // return to it.
        this.activity.finish();
    }

    final RegisterSuccessActivity activity;
}
