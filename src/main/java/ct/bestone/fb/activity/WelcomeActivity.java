/*
 * Splash screen that works out the user's city from a map-library reverse-geocode result and then
 * opens MainTabActivity. onCreate starts the map manager, a location overlay and an MKSearch bound
 * to MySearchListener, creates the location listener, and starts a background runnable. onResume
 * and onPause register and remove location updates. When an address arrives, MySearchListener
 * extracts the city name and, if it differs from currentCity, looks up its area id. It then
 * updates the static areaCode, savedAreaCode and currentCity, navigates, and sets searchDone.
 */
package ct.bestone.fb.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.baidu.mapapi.BMapManager;
import com.baidu.mapapi.GeoPoint;
import com.baidu.mapapi.LocationListener;
import com.baidu.mapapi.MKAddrInfo;
import com.baidu.mapapi.MKDrivingRouteResult;
import com.baidu.mapapi.MKPoiResult;
import com.baidu.mapapi.MKSearch;
import com.baidu.mapapi.MKSearchListener;
import com.baidu.mapapi.MKTransitRouteResult;
import com.baidu.mapapi.MKWalkingRouteResult;
import com.baidu.mapapi.MapActivity;
import com.baidu.mapapi.MapView;
import com.baidu.mapapi.MyLocationOverlay;

import java.util.List;

import ct.bestone.fb.api.UserApi;
import ct.bestone.fb.commond.CommonUtil;
import ct.bestone.fb.model.Credential;

/**
 * 欢迎页
 * 
 */
public class WelcomeActivity extends MapActivity {
	Context context;
	LocationListener locationListener = null;
	MyLocationOverlay locationOverlay = null;
	GeoPoint location;
	MKSearch searcher;
	private MapView mapView;
	private BMapManager mapManager;
	/**
	 * "0" and "全国" are the defaults until a lookup succeeds. These fields are static, so their
	 * values last for the process; a parsed city equal to currentCity skips the lookup.
	 */
	public static String areaCode = "0", currentCity = "全国", savedAreaCode = "", parsedCity = "";
	
	@Override
	protected boolean isRouteDisplayed() {
		return false;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_welcome);
		com.umeng.a.a.c(this);
		context = this;
		
		mapManager = new BMapManager(getApplication());
		mapManager.init("YOUR_BAIDU_MAP_KEY", null);	
		super.initMapActivity(mapManager);
		
		//判断是否有可用的网络连接
		if (!CommonUtil.isNetworkAvailable(context)) {
			startActivity(new Intent(context, MainTabActivity.class));
			finish();
			Toast.makeText(context, "您还没有打开网络", 1000).show();
			searchDone = true;  
		}
		mapView = (MapView)findViewById(R.id.map_View);
		//设置在缩放动画过程中也显示overlay
		mapView.setTraffic(true);
		mapView.setBuiltInZoomControls(true);
		mapView.setDrawOverlayWhenZooming(true);
		locationOverlay = new MyLocationOverlay(this, mapView);
		mapView.getOverlays().add(locationOverlay);
		
		//监听当前定位的地址
		searcher = new MKSearch();  
		searcher.init(mapManager, new MySearchListener(this)); 
		
		locationListener = new WelcomeLocationListener(this);
		new Thread(new WelcomeDelayRunnable(this)).start();
	}
	
	//是否已经跳转到主页面
	boolean searchDone = false;

	/**
	 * Static helper that MySearchListener uses to flag that navigation to the main screen has
	 * already happened.
	 */
	static void markSearchDone(WelcomeActivity activity) {
		activity.searchDone = true;
	}
	
	@Override
	protected void onDestroy() {
		// Setting mapManager to null lets the null checks in onPause and onResume tell that the
		// manager is gone.
		if (mapManager != null) {
			mapManager.destroy();
			mapManager = null;
		}
		super.onDestroy();
	}
	
	@Override
	protected void onPause() {
		if (mapManager != null) {
			// Updates are removed before the manager stops, which mirrors onResume, where they are
			// requested before start.
			mapManager.getLocationManager().removeUpdates(locationListener);
			locationOverlay.disableMyLocation();
			locationOverlay.disableCompass();
			mapManager.stop();
		}
		super.onPause();
		com.umeng.a.a.a(this);
	}
	
	@Override
	protected void onResume() {
		if (mapManager != null) {
			mapManager.getLocationManager().requestLocationUpdates(locationListener);
			locationOverlay.enableMyLocation();
			locationOverlay.enableCompass();
			mapManager.start();
		}
		super.onResume();
		com.umeng.a.a.b(this);
	}
	
	public static class MySearchListener
		implements MKSearchListener
	{
		final WelcomeActivity activity;

		public MySearchListener(WelcomeActivity welcomeActivity)
		{
			activity = welcomeActivity;
		}

		@Override
		public void onGetAddrResult(MKAddrInfo info, int error)
		{
			// A null info does nothing: there is no navigation, and searchDone keeps its previous
			// value.
			if (info != null)
			{
				String addr = info.strAddr;
				// Addresses of two characters or fewer skip city parsing but still navigate with
				// the previous city values.
				if (addr.length() > 2)
				{
					//获取定位后当前的城市名
					String cityFlag1 = "市";
					String cityFlag2 = "州";
					String cityFlag3 = "盟";
					// Example: "广东省广州市天河区" splits on 省 to "广州市天河区", then on 市 to "广州", which
					// becomes parsedCity. Without 省, as in "北京市朝阳区", the whole address is split
					// and gives "北京". If 市 does not split the text, 州 and then 盟 are tried; if
					// none of them splits it, the whole remaining text is used.
					String[] temp = addr.split("省");
					if (temp.length > 1)
					{
						String[] tempFlag = temp[1].split(cityFlag1);
						if (tempFlag.length == 1)
							tempFlag = temp[1].split(cityFlag2);
						if (tempFlag.length == 1)
							tempFlag = temp[1].split(cityFlag3);
						WelcomeActivity.parsedCity = tempFlag[0];
					}
					else
					{
						String[] tempFlag = temp[0].split(cityFlag1);
						if (tempFlag.length == 1)
							tempFlag = temp[0].split(cityFlag2);
						if (tempFlag.length == 1)
							tempFlag = temp[0].split(cityFlag3);
						WelcomeActivity.parsedCity = tempFlag[0];
					}
					//当前城市和保存的不同时，重新获取地区标识
					if (!WelcomeActivity.currentCity.equals(WelcomeActivity.parsedCity))
					{
						new UserApi(activity.context);
						List areaList = UserApi.searchCity(WelcomeActivity.parsedCity);
						// Only the first match is used, and areaCode and savedAreaCode receive the
						// same id. An empty result leaves every city field unchanged.
						if (areaList.size() > 0)
						{
							WelcomeActivity.areaCode = WelcomeActivity.savedAreaCode = ((Credential)areaList.get(0)).getAreaId();
							WelcomeActivity.currentCity = WelcomeActivity.parsedCity;
						}
					}
				}
				// Navigation happens whether or not the area lookup succeeded.
				Intent intent = new Intent(activity.context, MainTabActivity.class);
				activity.startActivity(intent);
				activity.finish();
				WelcomeActivity.markSearchDone(activity);
			}
		}

		@Override
		public void onGetDrivingRouteResult(MKDrivingRouteResult result, int error)
		{
		}

		@Override
		public void onGetPoiResult(MKPoiResult result, int type, int error)
		{
		}

		@Override
		public void onGetTransitRouteResult(MKTransitRouteResult result, int error)
		{
		}

		@Override
		public void onGetWalkingRouteResult(MKWalkingRouteResult result, int error)
		{
		}
	}
}
