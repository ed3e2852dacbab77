/*
 * Click handler that opens the WAP payment screen on top of the payment-type screen, which stays
 * open underneath.
 */
package ct.bestone.fb.activity;

import android.content.Intent;
import android.view.View;

final class WapPayClickListener implements View.OnClickListener {
    final RegisterPayTypeActivity activity;

    WapPayClickListener(RegisterPayTypeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent();
        intent.setClass(activity.context, RegisterPayWapActivity.class);
        activity.startActivity(intent);
    }
}
