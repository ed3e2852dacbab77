/*
 * Closes the city search screen without choosing a city, so no area statics are changed.
 */
package ct.bestone.fb.activity;

import android.view.View;

final class SearchCityCloseListener 
							implements View.OnClickListener {
    final SearchCityActivity activity;

    SearchCityCloseListener(SearchCityActivity activity)
    {
        this.activity = activity;
    }

    public final void onClick(View view)
    {
        activity.finish();
    }
}
