package ct.bestone.fb.activity;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

final class CancelSearchClickListener implements android.view.View.OnClickListener {
    final RightsChooseLBSActivity activity;

    CancelSearchClickListener(RightsChooseLBSActivity activity)
    {
        this.activity = activity;
    }

    /**
     * The first press leaves search mode: it drops focus, hides the keyboard and restores the GPS
     * layout. A press outside search mode closes the screen.
     */
    public final void onClick(View view)
    {
        InputMethodManager inputManager = (InputMethodManager)activity.getSystemService("input_method");
        if (activity.searchEdit.hasFocus())
        {
            activity.searchEdit.clearFocus();
            inputManager.hideSoftInputFromWindow(activity.searchEdit.getWindowToken(), 0);
            activity.gpsLayout.setVisibility(0);
            activity.searchGpsLayout.setVisibility(8);
        } else
        {
            activity.finish();
        }
    }
}
