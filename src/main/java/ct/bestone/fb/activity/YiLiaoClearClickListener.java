package ct.bestone.fb.activity;

import android.view.View;

/**
 * Class for the YiLiaoActivity View Listener
 */
final class YiLiaoClearClickListener implements View.OnClickListener {
    /**
     * Property final reference to the YiLiaoActivity
     */
    final YiLiaoActivity activity;

    /**
     * Class constructor for the YiLiaoActivity View Listener
     * @param activity
     */
    YiLiaoClearClickListener(YiLiaoActivity activity) {
        this.activity = activity;
    }

    /**
     * Click listener
     * @param view
     */
    @Override
    public final void onClick(View view) {
        // Set all TextEdits and TextViews to empty string
        activity.moneyEdit.setText("");
        // Inputs and outputs are both emptied, so a later calculate click stops at the first
        // validation message again.
        activity.averageEdit.setText("");
        activity.companyEdit.setText("");
        activity.personalEdit.setText("");
        activity.hospitalEdit.setText("");
        activity.personalBaseEdit.setText("");
        activity.totalText.setText("");
        activity.baseText.setText("");
        activity.hospitalText.setText("");
    }
}
