/*
 * Acts as the cancel button of the location picker. It first leaves search mode, and only a press
 * made outside search mode closes the screen.
 */
package ct.bestone.fb.activity;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

final class CancelSearchClickListener implements View.OnClickListener {
    final RightsChooseLBSActivity activity;

    CancelSearchClickListener(RightsChooseLBSActivity activity)
    {
        this.activity = activity;
    }

    public final void onClick(View view)
    {
        InputMethodManager inputManager = (InputMethodManager)activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Search mode is detected by focus alone. SearchFocusListener enters it when the search
        // box gains focus, and this branch undoes exactly that layout swap.
        if (activity.searchEdit.hasFocus())
        {
            activity.searchEdit.clearFocus();
            inputManager.hideSoftInputFromWindow(activity.searchEdit.getWindowToken(), 0);
            activity.gpsLayout.setVisibility(View.VISIBLE);
            activity.searchGpsLayout.setVisibility(View.GONE);
        } else
        {
            activity.finish();
        }
    }
}
