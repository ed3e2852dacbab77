/*
 * Checks the rows that AnswerdListInfoAdapter builds for case messages, and how it plays a
 * message's recording. A row shows the sender, content and time. Its play button is visible only
 * when the message has a recording URL. A click stores that URL in the static PlayerService.url
 * and starts PlayerService. The second test checks that the service prepares a slow recording
 * without blocking its creation, and then plays it once it has loaded.
 */
package ct.bestone.fb.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import ct.bestone.fb.activity.R;
import ct.bestone.fb.model.CaseRecord;
import ct.bestone.fb.service.PlayerService;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class AnswerdListInfoAdapterTest {

	/**
	 * Builds a CaseRecord with just the fields a row shows; an empty recording gives a message
	 * with nothing to play.
	 */
	static CaseRecord message(String source, String content, String time, String recording) {
		CaseRecord record = new CaseRecord();
		record.setSource(source);
		record.setContent(content);
		record.setSendTime(time);
		record.setRecordingUrl(recording);
		return record;
	}

	@Test
	public void rowShowsTheMessageAndPlaysItsRecording() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		ListView listView = new ListView(activity);
		// A raw List, as the adapter takes it. Row 0 has a recording and row 1 has none, so row
		// 1's play button is gone.
		List items = new ArrayList();
		items.add(message("张律师", "可以申请劳动仲裁。", "2026-12-01 10:00", "http://files.example:9191/a.amr"));
		items.add(message("我", "公司拖欠工资怎么办？", "2026-12-01 09:00", ""));
		AnswerdListInfoAdapter adapter = new AnswerdListInfoAdapter(activity, items, listView);

		View answer = adapter.getView(0, null, listView);
		assertEquals("张律师", ((TextView) answer.findViewById(R.id.text_from)).getText().toString());
		assertEquals("可以申请劳动仲裁。", ((TextView) answer.findViewById(R.id.text_content)).getText().toString());
		assertEquals("2026-12-01 10:00", ((TextView) answer.findViewById(R.id.text_time)).getText().toString());
		assertEquals(View.GONE, adapter.getView(1, null, listView).findViewById(R.id.btn_play).getVisibility());

		View play = answer.findViewById(R.id.btn_play);
		assertEquals(View.VISIBLE, play.getVisibility());
		play.performClick();
		assertEquals("http://files.example:9191/a.amr", PlayerService.url);
		assertEquals(PlayerService.class.getName(), shadowOf(activity).getNextStartedService().getComponent().getClassName());
	}

	@Test
	public void aSlowRecordingLoadsWithoutHoldingTheScreenAndThenPlays() {
		// the recording takes three seconds to load over the network
		ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("http://files.example:9191/a.amr"),
				new ShadowMediaPlayer.MediaInfo(60000, 3000));
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		ListView listView = new ListView(activity);
		List items = new ArrayList();
		items.add(message("张律师", "可以申请劳动仲裁。", "2026-12-01 10:00", "http://files.example:9191/a.amr"));
		AnswerdListInfoAdapter adapter = new AnswerdListInfoAdapter(activity, items, listView);
		adapter.getView(0, null, listView).findViewById(R.id.btn_play).performClick();

		// The service is created from the intent the click started. Creation must return before
		// 3000 ms of test clock pass, so preparing cannot block it. Idling the main looper for
		// those 3000 ms completes the preparation, after which the player must be playing.
		long start = SystemClock.uptimeMillis();
		ServiceController<PlayerService> service = Robolectric.buildService(PlayerService.class,
				shadowOf(activity).getNextStartedService()).create();
		assertTrue(SystemClock.uptimeMillis() - start < 3000);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
		assertTrue(PlayerService.mediaPlayer.isPlaying());
		// The service is destroyed once the player has been checked.
		service.destroy();
	}
}
