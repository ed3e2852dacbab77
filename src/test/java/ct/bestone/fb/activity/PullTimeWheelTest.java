/*
 * Checks the push-hours picker of PullActivity and its push switch. Clicking the time row opens a
 * popup with two WheelViews, and confirming stores their positions in the pull_info preferences.
 * Wheel item i stands for hour i+1, so a stored 8 shows as item 7 and confirming item 23 stores
 * 24. drag feeds a raw down-move-up gesture, so the wheels scroll through their own touch
 * handling.
 */
package ct.bestone.fb.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ct.bestone.fb.view.SlipOnOffButton;
import ct.bestone.fb.weelview.WheelView;

@RunWith(RobolectricTestRunner.class)
public class PullTimeWheelTest {

	@Test
	public void wheelsStopAtTheFirstAndLastHour() {
		SharedPreferences prefs = RuntimeEnvironment.getApplication()
				.getSharedPreferences("pull_info", Context.MODE_PRIVATE);
		// the hours MainTabActivity stores at start
		prefs.edit().putInt("timeBeginHours", 8).putInt("timeGoHours", 23).commit();
		PullActivity activity = Robolectric.buildActivity(PullActivity.class).setup().get();
		activity.findViewById(R.id.ll_time).performClick();
		// Runs the queued main-looper work, so the popup is built and shown before it is fetched.
		shadowOf(Looper.getMainLooper()).idle();
		View panel = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
		WheelView begin = (WheelView) panel.findViewById(R.id.country);
		WheelView go = (WheelView) panel.findViewById(R.id.city);
		assertEquals(7, begin.getCurrentItem());

		// Dragging 40 items either way goes past all 24 items, so both wheels must stop at their
		// ends: begin at item 23 and go at item 0.
		drag(begin, -40);
		drag(go, 40);
		assertEquals(23, begin.getCurrentItem());
		assertEquals(0, go.getCurrentItem());
		panel.findViewById(R.id.btn_ok).performClick();
		// Item 23 is stored as hour 24 and item 0 as hour 1, following the item-plus-one rule.
		assertEquals(24, prefs.getInt("timeBeginHours", 0));
		assertEquals(1, prefs.getInt("timeGoHours", 0));
	}

	@Test
	public void firstUseConfirmsTheHoursTheWheelsShow() {
		SharedPreferences prefs = RuntimeEnvironment.getApplication()
				.getSharedPreferences("pull_info", Context.MODE_PRIVATE);
		PullActivity activity = Robolectric.buildActivity(PullActivity.class).setup().get();
		activity.findViewById(R.id.ll_time).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		View panel = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
		// With nothing stored, the begin wheel starts at item 0, and OK stores hour 1 for both
		// wheels, which is what the wheels showed.
		assertEquals(0, ((WheelView) panel.findViewById(R.id.country)).getCurrentItem());
		panel.findViewById(R.id.btn_ok).performClick();
		assertEquals(1, prefs.getInt("timeBeginHours", 0));
		assertEquals(1, prefs.getInt("timeGoHours", 0));
	}

	@Test
	public void pushSwitchSetFromCodeRedraws() {
		PullActivity activity = Robolectric.buildActivity(PullActivity.class).setup().get();
		SlipOnOffButton news = (SlipOnOffButton) activity.findViewById(R.id.slipButton_news);
		shadowOf(news).clearWasInvalidated();
		news.setChecked(true);
		assertTrue(shadowOf(news).wasInvalidated());
	}

	/** Drags the wheel by the given number of item heights, down for positive. */
	private static void drag(WheelView wheel, int items) {
		// The height of the first child is taken as one item's height; the wheel must already be
		// laid out, or the step is 0 and nothing scrolls.
		float step = wheel.getChildAt(0).getHeight();
		long now = SystemClock.uptimeMillis();
		// All three events share one timestamp; y starts at 1000 and moves by items times step, so
		// a negative count drags upward.
		wheel.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 1000, 0));
		wheel.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, 10, 1000 + items * step, 0));
		wheel.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 10, 1000 + items * step, 0));
	}
}
