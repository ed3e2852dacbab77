/*
 * Handles the registration payment screen's buttons: back finishes the screen, per loads payment
 * info, and vip opens the payment-type screen.
 */
package ct.bestone.fb.activity;

import android.content.Intent;
import android.view.View;

// shared onClick across RegisterPayActivity's back/vip/per buttons
final class RegisterPayClickListener implements View.OnClickListener {
    final RegisterPayActivity activity;

    RegisterPayClickListener(RegisterPayActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Back is checked on its own; per and vip form one else-if chain, so at most one of those
        // two runs.
        if (view == activity.backButton) {
            activity.finish();
        }

        if (view == activity.perButton) {
            activity.loadingPayInfo();
        } else if (view == activity.vipButton) {
            Intent intent = new Intent();
            intent.setClass(activity.context, RegisterPayTypeActivity.class);
            activity.startActivity(intent);
        }
    }
}
