/*
 * Turns each non-null location fix into a GeoPoint, stores it on the welcome activity and asks the
 * activity's searcher to reverse geocode it.
 */
package ct.bestone.fb.activity;

import android.location.Location;

import com.baidu.mapapi.GeoPoint;
import com.baidu.mapapi.LocationListener;

final class WelcomeLocationListener implements LocationListener {
        final WelcomeActivity activity;

        WelcomeLocationListener(WelcomeActivity activity) {
            this.activity = activity;
        }

        @Override
		public final void onLocationChanged(Location location) {
            if (location != null) {
                // GeoPoint takes microdegrees as ints, so a latitude of 30.5 becomes 30500000; the
                // cast truncates any fraction.
                this.activity.location = new GeoPoint((int) (location.getLatitude() * 1000000.0D), (int) (location.getLongitude() * 1000000.0D));
                this.activity.searcher.reverseGeocode(this.activity.location);
            }
        }
    }
