/*
 * Receives Baidu map search callbacks for RightsChooseLBSActivity. An address result fills gpsText
 * and closes the loading dialog. A POI result rebuilds poiList as Party entries that keep only
 * each place's name. The route callbacks do nothing.
 */
package ct.bestone.fb.activity;

import com.baidu.mapapi.MKAddrInfo;
import com.baidu.mapapi.MKDrivingRouteResult;
import com.baidu.mapapi.MKPoiInfo;
import com.baidu.mapapi.MKPoiResult;
import com.baidu.mapapi.MKSearchListener;
import com.baidu.mapapi.MKTransitRouteResult;
import com.baidu.mapapi.MKWalkingRouteResult;

import ct.bestone.fb.model.Party;

/**
 * Shows the located address and the places found. Results may come on another thread, so they are
 * handed to the activity's handler.
 */
final class LocationSearchListener implements MKSearchListener {
	final RightsChooseLBSActivity activity;

	LocationSearchListener(RightsChooseLBSActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onGetAddrResult(final MKAddrInfo info, int error) {
		activity.handler.post(new Runnable() {
			public void run() {
				// The dialog is closed even when info is null, so a failed lookup still ends the
				// wait.
				if (activity.loadingDialog != null) {
					activity.loadingDialog.dismiss();
				}
				if (info != null) {
					activity.gpsText.setText(info.strAddr);
				}
			}
		});
	}

	@Override
	public void onGetPoiResult(final MKPoiResult result, int type, final int error) {
		activity.handler.post(new Runnable() {
			public void run() {
				// The list is cleared before the error check, so a failed or empty search shows an
				// empty list after the notify.
				activity.poiList.clear();
				if (result != null && error == 0) {
					for (MKPoiInfo info : result.getAllPoi()) {
						Party party = new Party();
						party.setName(info.name);
						activity.poiList.add(party);
					}
				}
				activity.poiAdapter.notifyDataSetChanged();
			}
		});
	}

	@Override
	public void onGetDrivingRouteResult(MKDrivingRouteResult result, int error) {
	}

	@Override
	public void onGetTransitRouteResult(MKTransitRouteResult result, int error) {
	}

	@Override
	public void onGetWalkingRouteResult(MKWalkingRouteResult result, int error) {
	}
}
