/*
 * Stand-in for the Baidu map SDK (a device and a map renderer, not rebuilt here): the map manager; holds the application for location and search.
 */
package com.baidu.mapapi;

import android.app.Application;

public class BMapManager {

	final Application application;
	private MKLocationManager locationManager;

	public BMapManager(Application application) {
		this.application = application;
	}

	/**
	 * The key and listener are ignored here; the Baidu SDK verifies the key.
	 */
	public boolean init(String key, Object generalListener) {
		locationManager = new MKLocationManager(application);
		return true;
	}

	public MKLocationManager getLocationManager() {
		return locationManager;
	}

	public boolean start() {
		return true;
	}

	public boolean stop() {
		return true;
	}

	public void destroy() {
		locationManager = null;
	}
}
