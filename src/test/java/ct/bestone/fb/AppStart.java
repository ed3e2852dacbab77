package ct.bestone.fb;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintWriter;
import java.time.Duration;
import java.util.Collections;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app under Robolectric as the launcher does (README: the start command), with the backend stand-in up,
 * follows the screens it opens, and leaves target/start/screen.png and target/start/texts.txt of the screen it reaches.
 * Not a test: surefire runs it only when named (-Dtest=AppStart).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

	@Test
	public void start() throws Exception {
		startBackend();
		Application app = RuntimeEnvironment.getApplication();
		phone(app);
		Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
		ResolveInfo info = app.getPackageManager().resolveActivity(launch, 0);
		String name = System.getProperty("screen", info.activityInfo.name);
		Activity activity;
		try {
			activity = start(new Intent(launch).setClassName(app, name));
		} catch (ClassNotFoundException e) {
			// the launcher waits in the compiler excludes list: the first screen that compiles stands in
			System.out.println("launcher " + name + " is not built yet; starting ToolsTabActivity");
			activity = start(new Intent().setClassName(app, "ct.bestone.fb.activity.ToolsTabActivity"));
		}
		for (int hop = 0; hop < 5; hop++) {
			locate(app);
			Intent next = null;
			for (int t = 0; t < 80 && next == null; t++) {
				settle(100);
				next = shadowOf(activity).getNextStartedActivity();
			}
			if (next == null || next.getComponent() == null) {
				break;
			}
			activity = start(next);
		}
		settle(2000);
		save(activity);
	}

	static void startBackend() throws Exception {
		Class.forName("stub.server.StubServer").getMethod("start").invoke(null);
	}

	/** The phone's user granted the permissions, and the phone knows where it is. */
	static void phone(Application app) {
		shadowOf(app).grantPermissions(android.Manifest.permission.READ_PHONE_STATE,
				android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION,
				android.Manifest.permission.RECORD_AUDIO, android.Manifest.permission.CAMERA,
				android.Manifest.permission.CALL_PHONE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
		Address address = new Address(Locale.CHINA);
		address.setAdminArea("广东省");
		address.setLocality("广州市");
		address.setAddressLine(0, "广东省广州市天河区");
		shadowOf(new Geocoder(app)).setFromLocation(Collections.singletonList(address));
		locate(app);
	}

	/** The phone reports where it is, as it does from time to time. */
	static void locate(Application app) {
		Location location = new Location(LocationManager.GPS_PROVIDER);
		location.setLatitude(23.1291);
		location.setLongitude(113.2644);
		location.setTime(System.currentTimeMillis());
		shadowOf((LocationManager) app.getSystemService(Application.LOCATION_SERVICE)).simulateLocation(location);
	}

	private static Activity start(Intent intent) throws ClassNotFoundException {
		Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
		return Robolectric.buildActivity(type, intent).setup().get();
	}

	/** Runs the main looper while background work (network, location) answers. */
	static void settle(long millis) throws InterruptedException {
		for (long t = 0; t < millis; t += 100) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
			Thread.sleep(100);
		}
	}

	private static void save(Activity activity) throws Exception {
		File dir = new File("target/start");
		dir.mkdirs();
		View root = activity.getWindow().getDecorView();
		root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
				View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
		root.layout(0, 0, 480, 800);
		Bitmap bitmap = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
		root.draw(new Canvas(bitmap));
		FileOutputStream png = new FileOutputStream(new File(dir, "screen.png"));
		bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
		png.close();
		PrintWriter texts = new PrintWriter(new File(dir, "texts.txt"), "UTF-8");
		texts.println(activity.getClass().getName());
		collect(root, texts);
		texts.close();
		System.out.println("screen: " + activity.getClass().getName() + " -> target/start/screen.png, target/start/texts.txt");
	}

	private static void collect(View view, PrintWriter out) {
		if (!view.isShown()) {
			return;
		}
		if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
			out.println(((TextView) view).getText());
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				collect(((ViewGroup) view).getChildAt(i), out);
			}
		}
	}
}
