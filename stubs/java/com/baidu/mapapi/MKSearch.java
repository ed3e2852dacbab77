/*
 * Stand-in for the Baidu map SDK (a device and a map renderer, not rebuilt here): reverse geocoding and place search in a city,
 * handed on from android.location.Geocoder; results come off the main thread.
 */
package com.baidu.mapapi;

import android.location.Address;
import android.location.Geocoder;

import java.util.List;

public class MKSearch {

	private BMapManager manager;
	private MKSearchListener listener;

	public boolean init(BMapManager manager, MKSearchListener listener) {
		this.manager = manager;
		this.listener = listener;
		return true;
	}

	public int reverseGeocode(final GeoPoint point) {
		new Thread() {
			public void run() {
				MKAddrInfo info = null;
				try {
					List<Address> found = new Geocoder(manager.application).getFromLocation(
							point.getLatitudeE6() / 1E6, point.getLongitudeE6() / 1E6, 1);
					if (found != null && !found.isEmpty()) {
						Address address = found.get(0);
						info = new MKAddrInfo();
						info.strAddr = address.getMaxAddressLineIndex() >= 0 ? address.getAddressLine(0)
								: (address.getAdminArea() == null ? "" : address.getAdminArea())
										+ (address.getLocality() == null ? "" : address.getLocality());
					}
				} catch (Exception e) {
				}
				listener.onGetAddrResult(info, info == null ? 1 : 0);
			}
		}.start();
		return 0;
	}

	/**
	 * Each name found is the first address line Geocoder gives for the city and keyword run
	 * together, while a Baidu POI search names the place itself.
	 */
	public int poiSearchInCity(final String city, final String key) {
		new Thread() {
			public void run() {
				MKPoiResult result = null;
				try {
					List<Address> found = new Geocoder(manager.application).getFromLocationName(city + key, 10);
					if (found != null && !found.isEmpty()) {
						result = new MKPoiResult();
						for (Address address : found) {
							MKPoiInfo info = new MKPoiInfo();
							info.name = address.getMaxAddressLineIndex() >= 0 ? address.getAddressLine(0)
									: address.getFeatureName();
							result.getAllPoi().add(info);
						}
					}
				} catch (Exception e) {
				}
				listener.onGetPoiResult(result, 0, result == null ? 1 : 0);
			}
		}.start();
		return 0;
	}
}
