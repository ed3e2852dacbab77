/*
 * Closes the location popup through RightsActivity.closeLocationPopup and opens
 * RightsChooseLBSActivity for a result.
 */
package ct.bestone.fb.activity;

import android.content.Intent;
import android.view.View;

final class RightsChooseLocationClickListener implements android.view.View.OnClickListener {

    RightsChooseLocationClickListener(RightsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        RightsActivity.closeLocationPopup(this.activity);
        Intent intent = new Intent(this.activity.context, RightsChooseLBSActivity.class);
        // Request code 1 keeps this result apart from the photo requests, which use 2 and 3.
        this.activity.startActivityForResult(intent, 1);
    }

    final RightsActivity activity;
}
