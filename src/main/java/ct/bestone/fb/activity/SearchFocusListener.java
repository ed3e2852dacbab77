/*
 * Swaps the GPS layout for the search layout when the search box gains focus.
 */
package ct.bestone.fb.activity;

import android.view.View;

final class SearchFocusListener implements View.OnFocusChangeListener {
    final RightsChooseLBSActivity activity;

    SearchFocusListener(RightsChooseLBSActivity activity)
    {
        this.activity = activity;
    }

    public final void onFocusChange(View view, boolean hasFocus)
    {
        // Losing focus changes nothing here, and CancelSearchClickListener swaps the layouts back.
        if (activity.searchEdit.hasFocus())
        {
            activity.gpsLayout.setVisibility(View.GONE);
            activity.searchGpsLayout.setVisibility(View.VISIBLE);
        }
    }
}
