/*
 * Stand-in for the Baidu map SDK (a device and a map renderer, not rebuilt here): an Activity that hosts map views.
 */
package com.baidu.mapapi;

import android.app.Activity;

public abstract class MapActivity extends Activity {

	protected abstract boolean isRouteDisplayed();

	public boolean initMapActivity(BMapManager manager) {
		return manager != null;
	}
}
