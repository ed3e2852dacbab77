/*
 * Lets the user pick an incident location on a Baidu map, either from the device position or from
 * a keyword search in the current city. BMapManager is the shared engine: onCreate creates and
 * initialises it, onResume starts it with the location listener, onPause stops it and onDestroy
 * destroys it. Location updates and search replies go to separate listener classes, and a list of
 * places shown through poiAdapter backs the result list.
 */
package ct.bestone.fb.activity;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.baidu.mapapi.BMapManager;
import com.baidu.mapapi.GeoPoint;
import com.baidu.mapapi.LocationListener;
import com.baidu.mapapi.MKSearch;
import com.baidu.mapapi.MapActivity;
import com.baidu.mapapi.MapView;
import com.baidu.mapapi.MyLocationOverlay;

import java.util.ArrayList;
import java.util.List;

import ct.bestone.fb.adapter.PoiAdapter;
import ct.bestone.fb.view.LoadingDialog;

/**
 * 选择事发地点：定位当前位置或搜索地点
 */
public class RightsChooseLBSActivity extends MapActivity {
	Context context;
	BMapManager mapManager;
	LocationListener locationListener;
	MyLocationOverlay locationOverlay;
	GeoPoint point;
	MKSearch search;
	EditText searchEdit;
	View gpsLayout;
	View searchGpsLayout;
	TextView gpsText;
	Handler handler = new Handler();
	int retryDelay = 5;
	LoadingDialog loadingDialog;
	/**
	 * The same list object is handed to poiAdapter in onCreate, so it is the data behind the
	 * result list.
	 */
	List poiList = new ArrayList();
	PoiAdapter poiAdapter;
	private MapView mapView;

	@Override
	protected boolean isRouteDisplayed() {
		return false;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_chooselbs);
		com.umeng.a.a.c(this);
		context = this;

		mapManager = new BMapManager(getApplication());
		// The manager is initialised before it is passed to initMapActivity and to search.init,
		// both of which take it as an argument.
		mapManager.init("YOUR_BAIDU_MAP_KEY", null);
		super.initMapActivity(mapManager);
		mapView = (MapView) findViewById(R.id.mapView);
		locationOverlay = new MyLocationOverlay(this, mapView);
		// Added to the map's overlays so the device position is drawn; it tracks only while
		// onResume has enabled it.
		mapView.getOverlays().add(locationOverlay);

		//定位后查询地址，搜索地点
		search = new MKSearch();
		search.init(mapManager, new LocationSearchListener(this));
		locationListener = new LocationUpdateListener(this);

		gpsLayout = findViewById(R.id.ll_gps);
		searchGpsLayout = findViewById(R.id.ll_searchgps);
		gpsText = (TextView) findViewById(R.id.text_gps);
		searchEdit = (EditText) findViewById(R.id.edit_search);
		ListView listView = (ListView) findViewById(R.id.listview);
		poiAdapter = new PoiAdapter(context, poiList);
		listView.setAdapter(poiAdapter);
		listView.setOnItemClickListener(new CityItemClickListener(this));

		findViewById(R.id.btn_location).setOnClickListener(new StartLocationClickListener(this));
		findViewById(R.id.btn_confirm).setOnClickListener(new ConfirmCityClickListener(this));
		findViewById(R.id.btn_cancel).setOnClickListener(new CancelSearchClickListener(this));
		searchEdit.setOnFocusChangeListener(new SearchFocusListener(this));
		searchEdit.addTextChangedListener(new SearchTextWatcher(this));

		// The posted runnable runs after onCreate returns, once the main thread is free.
		handler.post(new LoadingWaitRunnable(this));
	}

	/**
	 * 在当前城市搜索输入的地点
	 */
	static void searchPoi(RightsChooseLBSActivity activity) {
		// Searches within the static WelcomeActivity.currentCity using the trimmed keyword;
		// results go to the listener given to search.init.
		activity.search.poiSearchInCity(WelcomeActivity.currentCity, activity.searchEdit.getText().toString().trim());
	}

	@Override
	protected void onDestroy() {
		// Null-checked and then cleared, so a repeated destroy and the pause and resume checks
		// never touch a destroyed manager.
		if (mapManager != null) {
			mapManager.destroy();
			mapManager = null;
		}
		super.onDestroy();
	}

	@Override
	protected void onPause() {
		if (mapManager != null) {
			// Location updates, the overlay and then the engine are stopped, so no location work
			// runs while the screen is hidden.
			mapManager.getLocationManager().removeUpdates(locationListener);
			locationOverlay.disableMyLocation();
			locationOverlay.disableCompass();
			mapManager.stop();
		}
		// Closes any open loading dialog so it does not outlive the visible screen.
		if (loadingDialog != null) {
			loadingDialog.close();
		}
		super.onPause();
		com.umeng.a.a.a(this);
	}

	@Override
	protected void onResume() {
		if (mapManager != null) {
			// Reverses onPause: the listener and overlay are re-enabled and then the manager is
			// started.
			mapManager.getLocationManager().requestLocationUpdates(locationListener);
			locationOverlay.enableMyLocation();
			locationOverlay.enableCompass();
			mapManager.start();
		}
		super.onResume();
		com.umeng.a.a.b(this);
	}
}
