package ct.bestone.fb.activity;

import android.view.View;

final class SearchFocusListener implements android.view.View.OnFocusChangeListener {
    final RightsChooseLBSActivity activity;

    SearchFocusListener(RightsChooseLBSActivity activity)
    {
        this.activity = activity;
    }

    /**
     * This reads the field's focus, not the hasFocus argument. Losing focus does not restore the
     * layouts.
     */
    public final void onFocusChange(View view, boolean hasFocus)
    {
        if (activity.searchEdit.hasFocus())
        {
            // 8 is View.GONE and 0 is View.VISIBLE.
            activity.gpsLayout.setVisibility(8);
            activity.searchGpsLayout.setVisibility(0);
        }
    }
}
