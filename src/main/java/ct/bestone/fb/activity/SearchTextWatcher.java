package ct.bestone.fb.activity;

import android.text.Editable;
import android.text.TextWatcher;

final class SearchTextWatcher implements TextWatcher {
    final RightsChooseLBSActivity activity;

    SearchTextWatcher(RightsChooseLBSActivity rightschooselbsactivity)
    {
        activity = rightschooselbsactivity;
    }

    /**
     * Every edit re-runs the POI search. That includes edits that leave the box empty.
     */
    public final void afterTextChanged(Editable editable)
    {
        RightsChooseLBSActivity.searchPoi(activity);
    }

    public final void beforeTextChanged(CharSequence charsequence, int i, int j, int k)
    {
    }

    public final void onTextChanged(CharSequence charsequence, int i, int j, int k)
    {
    }
}
