/*
 * Runs on the activity's handler and re-posts itself until all_ll has a size. It then stores a
 * LoadingDialog on the activity, which RegisterPayTypeLoadTask later dismisses, and starts that
 * task.
 */
package ct.bestone.fb.activity;

import android.view.View;

import ct.bestone.fb.view.LoadingDialog;

// Waits until the main layout has been measured before showing the loading dialog and starting the load.
final class RegisterPayTypeLayoutWaiter implements Runnable {

    RegisterPayTypeLayoutWaiter(RegisterPayTypeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        View mainLayout = this.activity.findViewById(R.id.all_ll);
        if (mainLayout == null || mainLayout.getWidth() <= 0 || mainLayout.getHeight() <= 0) {
            // A view has zero width and height until it has been laid out, so the runnable tries
            // again after loadCount milliseconds and repeats until both sides are positive.
            this.activity.handler.postDelayed(this, this.activity.loadCount);
            return;
        }
        this.activity.dialog = new LoadingDialog(this.activity.context, this.activity.findViewById(R.id.all_ll), "\u52a0\u8f7d\u4e2d...");
        new RegisterPayTypeLoadTask(this.activity).execute(new String[0]);
    }

    final RegisterPayTypeActivity activity;
}
