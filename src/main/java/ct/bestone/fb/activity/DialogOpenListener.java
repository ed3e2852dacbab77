/*
 * Click handler that opens the pull activity's panel; it ignores which view was clicked.
 */
package ct.bestone.fb.activity;

import android.view.View;

final class DialogOpenListener implements View.OnClickListener {
    final PullActivity activity;

    DialogOpenListener(PullActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.panel.open();
    }
}
