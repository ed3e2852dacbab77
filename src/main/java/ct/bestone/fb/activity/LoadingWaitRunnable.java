package ct.bestone.fb.activity;

import android.view.View;

import ct.bestone.fb.view.LoadingDialog;

/**
 * Shows the loading dialog once the root view has a size.
 */
final class LoadingWaitRunnable implements Runnable {
    final RightsChooseLBSActivity activity;

    LoadingWaitRunnable(RightsChooseLBSActivity activity)
    {
        this.activity = activity;
    }

    public final void run()
    {
        // Retry until the root layout has been measured, then show the loading dialog over it
        View view = activity.findViewById(R.id.all_ll);
        if (view == null || view.getWidth() <= 0 || view.getHeight() <= 0)
        {
            // The retry delay is activity.retryDelay, and retrying goes on until the view has a
            // nonzero size.
            activity.handler.postDelayed(this, activity.retryDelay);
            return;
        } else
        {
            activity.loadingDialog = new LoadingDialog(activity.context, activity.findViewById(R.id.all_ll), "\u52A0\u8F7D\u4E2D...");
            return;
        }
    }
}
