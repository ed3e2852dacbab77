/*
 * Applies a city chosen from the search list across the app by writing it into WelcomeActivity
 * statics, then opens the main tabs and closes the search screen.
 */
package ct.bestone.fb.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import ct.bestone.fb.model.Credential;

final class CityPickListener implements AdapterView.OnItemClickListener {
    final SearchCityActivity activity;

    CityPickListener(SearchCityActivity activity) {
        this.activity = activity;
    }

    /**
     * The item's areaId becomes areaCode and its areaName becomes currentCity. Both statics are
     * set before MainTabActivity starts.
     */
    public final void onItemClick(AdapterView parent, View view, int position, long id)
    {
        // Items in the adapter must be Credential instances, or this cast fails.
        Credential item = (Credential)parent.getItemAtPosition(position);
        Intent intent = new Intent(activity.context, MainTabActivity.class);
        WelcomeActivity.areaCode = item.getAreaId();
        WelcomeActivity.currentCity = item.getAreaName();
        activity.startActivity(intent);
        // Finishing removes the search screen, so Back from the main tabs does not return to it.
        activity.finish();
    }
}
