/*
 * Click handler that finishes the pull activity, whichever view was clicked.
 */
package ct.bestone.fb.activity;

import android.view.View;

final class ExitClickListener implements View.OnClickListener {
    final PullActivity activity;

    ExitClickListener(PullActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.finish();
    }
}
