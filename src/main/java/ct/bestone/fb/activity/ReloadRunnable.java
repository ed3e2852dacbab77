/*
 * Runs the progress update of the detail screen, printing and swallowing any exception so it
 * cannot escape into the handler or thread that runs it.
 */
package ct.bestone.fb.activity;

final class ReloadRunnable implements Runnable {
    final RightsInfoActivity activity;

    ReloadRunnable(RightsInfoActivity activity)
    {
        this.activity = activity;
    }

    public final void run()
    {
        try
        {
            RightsInfoActivity.updateProgress(activity);
            return;
        }
        catch (Exception exception)
        {
            exception.printStackTrace();
        }
    }
}
