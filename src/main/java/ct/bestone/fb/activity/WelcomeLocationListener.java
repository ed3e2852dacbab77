package ct.bestone.fb.activity;

import android.location.Location;

import com.baidu.mapapi.GeoPoint;
import com.baidu.mapapi.LocationListener;

final class WelcomeLocationListener implements LocationListener {
        final WelcomeActivity activity;

        WelcomeLocationListener(WelcomeActivity paramWelcomeActivity) {
            this.activity = paramWelcomeActivity;
        }

        @Override
		public final void onLocationChanged(Location paramLocation) {
            if (paramLocation != null) {
                this.activity.location = new GeoPoint((int) (paramLocation.getLatitude() * 1000000.0D), (int) (paramLocation.getLongitude() * 1000000.0D));
                this.activity.searcher.reverseGeocode(this.activity.location);
            }
        }
    }
