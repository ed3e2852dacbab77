/*
 * Drives PullToRefreshListView with synthetic touch events on a two-item list. setUp builds the
 * view, its adapter and a listener that counts refreshes. It then idles the main looper, so layout
 * has run before any test. The tests check the extra header row that shifts item positions, and a
 * full cycle of pull, release, refresh and complete, observed through the header label and height.
 */
package ct.bestone.fb.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import ct.bestone.fb.activity.R;

@RunWith(RobolectricTestRunner.class)
// instrumented, so the header animation reads the test clock
@Config(instrumentedPackages = "ct.bestone.fb.view")
public class PullToRefreshListViewTest {
	private Activity activity;
	private PullToRefreshListView pullView;
	private ListView listView;
	private int refreshes;

	@Before
	public void setUp() {
		activity = Robolectric.buildActivity(Activity.class).setup().get();
		pullView = new PullToRefreshListView(activity, null);
		activity.setContentView(pullView);
		listView = (ListView) pullView.getRefreshableView();
		listView.setAdapter(new ArrayAdapter<String>(activity, android.R.layout.simple_list_item_1,
				new String[] { "first", "second" }));
		pullView.setOnRefreshListener(new SettleListener() {
			@Override
			public void onRefresh() {
				refreshes++;
			}
		});
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void oneHeaderRowBeforeTheItemsAndTheMoreFooterAfter() {
		View footer = LayoutInflater.from(activity).inflate(R.layout.llist_footview, null);
		listView.addFooterView(footer);
		// The count of 4 is the header, the two items and the footer.
		assertEquals(1, listView.getHeaderViewsCount());
		// click listeners take position - 1 as the data index
		assertEquals("first", listView.getItemAtPosition(1));
		assertEquals(4, listView.getCount());
		assertNotNull(listView.findViewById(R.id.more));
	}

	@Test
	public void pullPastTheHeaderRefreshesUntilComplete() {
		TextView label = (TextView) pullView.findViewById(R.id.pull_to_refresh_text);
		View header = pullView.headerLayout;
		assertEquals("下拉刷新", label.getText().toString());
		assertEquals(0, header.getHeight());

		// The pull goes well past the header height. The first move to 40 starts the drag before
		// the long move.
		int pull = 2 * pullView.headerHeight + 100;
		touch(MotionEvent.ACTION_DOWN, 10);
		touch(MotionEvent.ACTION_MOVE, 40);
		touch(MotionEvent.ACTION_MOVE, 10 + pull);
		assertEquals("松开刷新", label.getText().toString());
		touch(MotionEvent.ACTION_UP, 10 + pull);
		// 500 ms of looper time lets the header settle at its full height and the listener run
		// once.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
		assertEquals(1, refreshes);
		assertEquals("正在刷新", label.getText().toString());
		assertEquals(pullView.headerHeight, header.getHeight());

		// Completing the refresh restores the pull label, hides the progress and collapses the
		// header back to 0.
		pullView.onRefreshComplete();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
		assertEquals("下拉刷新", label.getText().toString());
		assertEquals(View.GONE, pullView.findViewById(R.id.pull_to_refresh_progress).getVisibility());
		assertEquals(0, header.getHeight());
	}

	private void touch(int action, float y) {
		// Each event takes the current test uptime and a fixed x of 50, and is recycled after
		// dispatch.
		long now = SystemClock.uptimeMillis();
		MotionEvent event = MotionEvent.obtain(now, now, action, 50, y, 0);
		pullView.dispatchTouchEvent(event);
		event.recycle();
	}
}
