/*
 * Click handler that calls the payment-type activity's PayPalCall, ignoring which view was
 * clicked.
 */
package ct.bestone.fb.activity;

import android.view.View;

final class PayTypeClickListener implements View.OnClickListener {
    final RegisterPayTypeActivity activity;

    PayTypeClickListener(RegisterPayTypeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.PayPalCall();
    }
}
