/*
 * Handles the per-order payment screen's buttons: cancel finishes the screen, and send starts the
 * confirm-payment task.
 */
package ct.bestone.fb.activity;

import android.view.View;

// shared onClick for RegisterPayPerActivity's cancel + submit; each routed by the clicked view
final class PayMonClickListener implements View.OnClickListener {
    final RegisterPayPerActivity activity;

    PayMonClickListener(RegisterPayPerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        if (view == activity.cancelButton) {
            activity.finish();
        }

        // Checked apart from the cancel branch; a click on any other view does nothing.
        if (view == activity.sendButton) {
            ConfirmPayTask confirmTask = new ConfirmPayTask(activity);
            confirmTask.execute(new String[0]);
        }
    }
}
