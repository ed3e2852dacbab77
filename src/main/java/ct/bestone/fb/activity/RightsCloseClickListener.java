/*
 * Finishes RightsActivity when its close view is clicked, and nothing else is done first.
 */
package ct.bestone.fb.activity;

import android.view.View;

final class RightsCloseClickListener implements android.view.View.OnClickListener {

    RightsCloseClickListener(RightsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.finish();
    }

    final RightsActivity activity;
}
