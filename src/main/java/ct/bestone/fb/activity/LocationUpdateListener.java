/*
 * Turns each location fix into a map point and asks the activity's search object to
 * reverse-geocode it.
 */
package ct.bestone.fb.activity;

import android.location.Location;

import com.baidu.mapapi.GeoPoint;
import com.baidu.mapapi.LocationListener;

final class LocationUpdateListener implements LocationListener {
    final RightsChooseLBSActivity activity;

    LocationUpdateListener(RightsChooseLBSActivity activity)
    {
        this.activity = activity;
    }

    public final void onLocationChanged(Location location)
    {
        if (location != null)
        {
            // Degrees are scaled to integer microdegrees, so 39.915 becomes 39915000, and the cast
            // truncates any fraction toward zero.
            activity.point = new GeoPoint((int)(location.getLatitude() * 1000000D), (int)(location.getLongitude() * 1000000D));
            activity.search.reverseGeocode(activity.point);
        }
    }
}
