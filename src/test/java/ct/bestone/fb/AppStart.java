package ct.bestone.fb;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintWriter;

import org.junit.Test;
import org.junit.runner.RunWith;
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
		Device.startBackend();
		Application app = RuntimeEnvironment.getApplication();
		Device.phone(app);
		Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
		ResolveInfo info = app.getPackageManager().resolveActivity(launch, 0);
		String name = System.getProperty("screen", info.activityInfo.name);
		Activity activity = Device.open(new Intent(launch).setClassName(app, name));
		for (int hop = 0; hop < 5; hop++) {
			Device.locate(app);
			Intent next = null;
			for (int t = 0; t < 80 && next == null; t++) {
				Device.settle(100);
				next = shadowOf(activity).getNextStartedActivity();
			}
			if (next == null || next.getComponent() == null) {
				break;
			}
			activity = Device.open(next);
		}
		Device.settle(2000);
		save(activity);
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
