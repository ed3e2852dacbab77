package ct.bestone.fb.activity;

import android.view.View;

/**
 * Class for the ZhuFangActivity View Listener
 */
final class ZhuFangCloseClickListener implements View.OnClickListener {
    /**
     * Property - final reference pointer to the ZhuFangActivity activity
     */
    final ZhuFangActivity activity;


    /**
     * Close click class constructor
     * @param activity pointer reference to the ZhuFangActivity
     */
    ZhuFangCloseClickListener(ZhuFangActivity activity) {
        // Ending the activity returns to whatever screen lies below it on the back stack.
        this.activity = activity;
    }


    /**
     * Click listener
     * @param view   the View passed to the listener
     */
    @Override
    public final void onClick(View view) {
        // Finish for the currently used activity
        activity.finish();
    }
}
