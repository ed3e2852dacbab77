/*
 * Triggers a place search in the location picker after every edit of the search box.
 */
package ct.bestone.fb.activity;

import android.text.Editable;
import android.text.TextWatcher;

final class SearchTextWatcher implements TextWatcher {
    final RightsChooseLBSActivity activity;

    SearchTextWatcher(RightsChooseLBSActivity activity)
    {
        this.activity = activity;
    }

    public final void afterTextChanged(Editable editable)
    {
        // No length check is made here, so clearing the box also calls searchPoi.
        RightsChooseLBSActivity.searchPoi(activity);
    }

    public final void beforeTextChanged(CharSequence s, int start, int count, int after)
    {
    }

    public final void onTextChanged(CharSequence s, int start, int before, int count)
    {
    }
}
