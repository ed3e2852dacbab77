/*
 * Runs a city search after each edit of the search box, and ignores edits that leave it blank.
 */
package ct.bestone.fb.activity;

import android.text.Editable;
import android.text.TextWatcher;

final class SearchCityTextWatcher implements TextWatcher {
    final SearchCityActivity activity;

    SearchCityTextWatcher(SearchCityActivity activity)
    {
        this.activity = activity;
    }

    public final void afterTextChanged(Editable editable)
    {
        // Text made only of whitespace starts nothing, so the list keeps its previous results.
        // Every other edit starts its own task.
        if (activity.searchEdit.getText().toString().trim().length() > 0)
            new CitySearchTask(activity).execute(new String[0]);
    }

    public final void beforeTextChanged(CharSequence s, int start, int count, int after)
    {
    }

    public final void onTextChanged(CharSequence s, int start, int before, int count)
    {
    }
}
