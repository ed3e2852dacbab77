/*
 * Finishes RegisterPayWapActivity when its close view is clicked, returning to whichever screen
 * started it.
 */
package ct.bestone.fb.activity;

import android.view.View;

final class WapCloseClickListener implements android.view.View.OnClickListener {

    WapCloseClickListener(RegisterPayWapActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.finish();
    }

    final RegisterPayWapActivity activity;
}
