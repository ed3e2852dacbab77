package ct.bestone.fb;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.location.Address;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.widget.TextView;

import java.time.Duration;
import java.util.Collections;
import java.util.Locale;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** The phone the app runs on in the start command and the job tests, with the backend stand-in up. */
public final class Device {

	public static void startBackend() throws Exception {
		Class.forName("stub.server.StubServer").getMethod("start").invoke(null);
	}

	/** The phone's user granted the permissions, the phone knows where it is, and its SD card is in. */
	public static void phone(Application app) {
		shadowOf(app).grantPermissions(android.Manifest.permission.READ_PHONE_STATE,
				android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION,
				android.Manifest.permission.RECORD_AUDIO, android.Manifest.permission.CAMERA,
				android.Manifest.permission.CALL_PHONE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
		Address address = new Address(Locale.CHINA);
		address.setAdminArea("广东省");
		address.setLocality("广州市");
		address.setAddressLine(0, "广东省广州市天河区");
		PhoneGeocoder.setFromLocation(Collections.singletonList(address));
		Address place = new Address(Locale.CHINA);
		place.setLocality("广州市");
		place.setFeatureName("天河体育中心");
		place.setAddressLine(0, "广州市天河区天河体育中心");
		PhoneGeocoder.setFromLocationName(Collections.singletonList(place));
		org.robolectric.shadows.ShadowEnvironment.setExternalStorageState(android.os.Environment.MEDIA_MOUNTED);
		locate(app);
	}

	/** The phone reports where it is, as it does from time to time. */
	public static void locate(Application app) {
		Location location = new Location(LocationManager.GPS_PROVIDER);
		location.setLatitude(23.1291);
		location.setLongitude(113.2644);
		location.setTime(System.currentTimeMillis());
		shadowOf((LocationManager) app.getSystemService(Application.LOCATION_SERVICE)).simulateLocation(location);
	}

	/** Runs the main looper while background work (network, location) answers. */
	public static void settle(long millis) throws InterruptedException {
		for (long t = 0; t < millis; t += 100) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
			Thread.sleep(100);
		}
	}

	/** Starts the activity an intent names, as the system does. */
	public static Activity open(Intent intent) throws ClassNotFoundException {
		Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
		return Robolectric.buildActivity(type, intent).setup().get();
	}

	/** Opens the screen the activity last started. */
	public static Activity next(Activity from) throws ClassNotFoundException {
		return open(shadowOf(from).getNextStartedActivity());
	}

	/** The backend up, the phone ready, and the user logged in through the login screen. */
	public static void login(String phone, String password) throws Exception {
		startBackend();
		phone(RuntimeEnvironment.getApplication());
		Activity login = open(new Intent().setClassName(RuntimeEnvironment.getApplication(), "ct.bestone.fb.activity.LoginActivity"));
		((TextView) login.findViewById(ct.bestone.fb.R.id.edit_phone)).setText(phone);
		((TextView) login.findViewById(ct.bestone.fb.R.id.edit_pwd)).setText(password);
		login.findViewById(ct.bestone.fb.R.id.btn_login).performClick();
		for (int t = 0; t < 50 && !login.isFinishing(); t++) {
			settle(100);
		}
		if (!login.isFinishing()) {
			throw new AssertionError("login failed");
		}
	}
}
