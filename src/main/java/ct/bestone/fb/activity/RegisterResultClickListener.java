/*
 * One click handler serves the register result screen and tells the buttons apart by comparing the
 * clicked view with loginButton and vipButton. Clicks on any other view do nothing.
 */
package ct.bestone.fb.activity;

import android.content.Intent;
import android.view.View;

final class RegisterResultClickListener implements android.view.View.OnClickListener {

    RegisterResultClickListener(RegisterResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        if (view == this.activity.loginButton) {
            Intent intent = new Intent();
            intent.setClass(this.activity.context, MainTabActivity.class);
            this.activity.startActivity(intent);
            // Finishing here removes the result screen from the back stack, while the VIP branch
            // keeps it so Back returns to it.
            this.activity.finish();
            return;
        }
        if (view == this.activity.vipButton) {
            Intent intent = new Intent();
            intent.setClass(this.activity.context, RegisterPayActivity.class);
            this.activity.startActivity(intent);
            return;
        }
    }

    final RegisterResultActivity activity;
}
