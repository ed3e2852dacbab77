package ct.bestone.fb.activity;

import android.view.View;

/**
 * Class for the YiLiaoActivity View Listener
 */
final class YiLiaoCloseClickListener implements View.OnClickListener {
    /**
     * Property final reference pointer to the YiLiaoActivity
     */
    final YiLiaoActivity activity;

    /**
     * Class constructor for the YiLiaoActivity View Listener
     * @param activity
     */
    YiLiaoCloseClickListener(YiLiaoActivity activity) {
        // Ending the activity returns to whatever screen lies below it on the back stack.
        this.activity = activity;
    }

    /**
     * Click listener
     * @param view
     */
    @Override
    public final void onClick(View view) {
        // finish the currently used activity
        activity.finish();
    }
}
