package ct.bestone.fb.activity;

import android.text.Editable;
import android.text.TextWatcher;

final class SearchCityTextWatcher implements TextWatcher {
    final SearchCityActivity activity;

    SearchCityTextWatcher(SearchCityActivity searchcityactivity)
    {
        activity = searchcityactivity;
    }

    /**
     * Blank or whitespace-only text starts no search, so clearing the box leaves the previous
     * results shown.
     */
    public final void afterTextChanged(Editable editable)
    {
        if (activity.searchEdit.getText().toString().trim().length() > 0)
            (new CitySearchTask(activity)).execute(new String[0]);
    }

    public final void beforeTextChanged(CharSequence charsequence, int i, int j, int k)
    {
    }

    public final void onTextChanged(CharSequence charsequence, int i, int j, int k)
    {
    }
}
