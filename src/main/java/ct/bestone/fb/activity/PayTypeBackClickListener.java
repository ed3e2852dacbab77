/*
 * Finishes the payment-type screen on any click, which returns to the previous screen in the back
 * stack.
 */
package ct.bestone.fb.activity;

import android.view.View;

// onClick for RegisterPayTypeActivity's back button
final class PayTypeBackClickListener implements View.OnClickListener {
    final RegisterPayTypeActivity activity;

    PayTypeBackClickListener(RegisterPayTypeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.finish();
    }
}
