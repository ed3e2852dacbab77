/*
 * Starts location tracking on demand. It registers the activity's location listener, turns on the
 * overlay's position and compass, and then starts the map manager.
 */
package ct.bestone.fb.activity;

import android.view.View;

final class StartLocationClickListener implements View.OnClickListener {
    final RightsChooseLBSActivity activity;

    StartLocationClickListener(RightsChooseLBSActivity activity)
    {
        this.activity = activity;
    }

    public final void onClick(View view)
    {
        // A null mapManager makes the tap do nothing.
        if (activity.mapManager != null)
        {
            activity.mapManager.getLocationManager().requestLocationUpdates(activity.locationListener);
            activity.locationOverlay.enableMyLocation();
            activity.locationOverlay.enableCompass();
            activity.mapManager.start();
        }
    }
}
