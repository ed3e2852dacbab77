/*
 * Checks that the About screen's back button has a click handler and that the handler finishes the
 * screen.
 */
package ct.bestone.fb.activity;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class AboutActivityTest {

	@Test
	public void backButtonClosesTheScreen() {
		ActivityController<AboutActivity> controller = Robolectric.buildActivity(AboutActivity.class).setup();
		AboutActivity activity = controller.get();
		// performClick returns true only when a click listener is set, so this also asserts that
		// the button is wired.
		assertTrue(activity.findViewById(R.id.btn_back).performClick());
		assertTrue(activity.isFinishing());
	}
}
