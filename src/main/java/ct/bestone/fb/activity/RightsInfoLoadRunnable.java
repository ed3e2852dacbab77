/*
 * Delays the first load of the detail screen until its root layout has a size. It then shows a
 * loading dialog over that layout and starts RightsLoadTask, which dismisses the dialog.
 */
package ct.bestone.fb.activity;

import android.view.View;

import ct.bestone.fb.view.LoadingDialog;

final class RightsInfoLoadRunnable implements Runnable {
    final RightsInfoActivity activity;

    RightsInfoLoadRunnable(RightsInfoActivity activity)
    {
        this.activity = activity;
    }

    public final void run()
    {
        // Wait for the root layout to be measured before showing the dialog and loading data
        View view = activity.findViewById(R.id.all_ll);
        if (view != null && view.getWidth() > 0 && view.getHeight() > 0)
        {
            activity.loadingDialog = new LoadingDialog(activity.context, activity.findViewById(R.id.all_ll), "\u52A0\u8F7D\u4E2D...");
            new RightsLoadTask(activity).execute(new String[0]);
            return;
        } else
        {
            // Until then it reposts itself every refreshDelay milliseconds, with no limit on
            // attempts.
            activity.handler.postDelayed(this, activity.refreshDelay);
            return;
        }
    }
}
