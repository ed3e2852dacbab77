package ct.bestone.fb.activity;

import android.view.View;

/**
 * Class for the ZhuFangActivity View Listener
 */
final class ZhuFangClearClickListener implements View.OnClickListener {
    /**
     * Property final reference pointer to the ZhuFangActivity activity
     */
    final ZhuFangActivity activity;


    /**
     * Class constructor for the Clear button view listener
     * @param activity pointer reference to the ZhuFangActivity
     */
    ZhuFangClearClickListener(ZhuFangActivity activity) {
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
        activity.companyEdit.setText("");
        activity.personEdit.setText("");
        activity.averageEdit.setText("");
        activity.totalText.setText("");
        activity.companyText.setText("");
        activity.personalText.setText("");
    }
}
