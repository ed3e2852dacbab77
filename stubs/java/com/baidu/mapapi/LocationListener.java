/*
 * Stand-in for the Baidu map SDK (a device and a map renderer, not rebuilt here): the SDK's location callback.
 */
package com.baidu.mapapi;

import android.location.Location;

public interface LocationListener {

	void onLocationChanged(Location location);
}
