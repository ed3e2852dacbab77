/*
 * Tests the push check service, which is started by the alarm the main screen schedules, started
 * directly, or started after a connectivity broadcast, and the notifications and sound it
 * produces. setUp resets the server, makes the application look like a phone through Device.phone,
 * and writes the pull_info switches. Tests then start PushNoficationService and read the shadow
 * NotificationManager through shown. The sound test counts played sounds through ShadowMediaPlayer
 * hooks, and the reconnect test interrupts the thread that waits before the check.
 */
package ct.bestone.fb.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

import ct.bestone.fb.Device;
import ct.bestone.fb.service.AlarmReceiver;
import ct.bestone.fb.service.PushNoficationService;
import stub.server.StubServer;

/** Jobs 8 and 9: the half-hourly push check and the check again when the network returns. */
@RunWith(RobolectricTestRunner.class)
public class PushServicesTest {

	private Application app;
	private NotificationManager notifications;

	@Before
	public void setUp() throws Exception {
		Device.startBackend();
		StubServer.reset();
		app = RuntimeEnvironment.getApplication();
		Device.phone(app);
		notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
		// the switches as the first start leaves them; the sound is off (no audio device)
		app.getSharedPreferences("pull_info", 0).edit().putBoolean("news", true).putBoolean("rights", true)
				.putBoolean("questions", true).putBoolean("mp3", false).commit();
	}

	/** The texts of the notifications on the status bar. */
	private List<String> shown(int count) throws Exception {
		// Polls up to 30 rounds until at least count notifications exist, then settles once more
		// so any extra ones also arrive and a test can assert an exact total.
		for (int t = 0; t < 30 && shadowOf(notifications).size() < count; t++) {
			Device.settle(100);
		}
		Device.settle(200);
		List<String> texts = new ArrayList<String>();
		for (Notification n : shadowOf(notifications).getAllNotifications()) {
			// Each entry is "title|text", the form the tests compare against.
			texts.add(n.extras.getString(Notification.EXTRA_TITLE) + "|" + n.extras.getCharSequence(Notification.EXTRA_TEXT));
		}
		return texts;
	}

	/** The alarm the main screen sets starts the push check. */
	private void alarmFires() {
		Robolectric.buildActivity(MainTabActivity.class).setup();
		AlarmManager alarms = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
		// 30 * 60 * 1000 is 1,800,000 ms, a half-hour repeat.
		assertEquals(30 * 60 * 1000, shadowOf(alarms).getNextScheduledAlarm().interval);
		new AlarmReceiver().onReceive(app, new Intent(app, AlarmReceiver.class));
		Intent push;
		// The app may start other services first, so intents are skipped until the push service's
		// own.
		do {
			push = shadowOf(app).getNextStartedService();
		} while (!PushNoficationService.class.getName().equals(push.getComponent().getClassName()));
		// Services do not run by themselves under Robolectric, so the service is built and started
		// with the intent that was found.
		Robolectric.buildService(PushNoficationService.class, push).create().startCommand(0, 1);
	}

	@Test
	public void alarmRaisesANotificationForEachNewItem() throws Exception {
		alarmFires();
		List<String> texts = shown(4);
		assertTrue(texts.toString(), texts.contains("法律秘书|最新聚焦：最高法发布劳动争议典型案例"));
		// shown waits past the fourth notification, so a fifth would show up and fail this count.
		assertEquals(texts.toString(), 4, texts.size());
	}

	@Test
	public void answeredQuestionIsNotifiedAndNewsSwitchedOffIsNot() throws Exception {
		Device.login("13900000001", "123456");
		// past the first run (which sets every switch on), the user turned the news off
		app.getSharedPreferences("version", 0).edit().putString("loading", "1").commit();
		// Both preference writes must come before alarmFires, because the service reads them when
		// it runs.
		app.getSharedPreferences("pull_info", 0).edit().putBoolean("news", false).commit();
		StubServer.answer("5023", "建议先协商，协商不成可申请劳动仲裁。");
		alarmFires();
		List<String> texts = shown(1);
		assertEquals(texts.toString(), 1, texts.size());
		assertEquals("法律秘书|您有新的咨询回复，点击查看", texts.get(0));
	}

	@Test
	public void soundPlaysWithinTheChosenHoursOnly() throws Exception {
		// the phone plays the bundled sound as it is; count the sounds started
		int[] sounds = {0};
		// The provider is asked once for each data source the player loads, so the counter counts
		// the sounds started.
		ShadowMediaPlayer.setMediaInfoProvider(source -> {
			sounds[0]++;
			return new ShadowMediaPlayer.MediaInfo();
		});
		List<ShadowMediaPlayer> players = new ArrayList<ShadowMediaPlayer>();
		ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
		SharedPreferences prefs = app.getSharedPreferences("pull_info", 0);
		// Hours 0 to 24 cover any current hour, so this first run must play the sound once.
		prefs.edit().putBoolean("mp3", true).putInt("timeBeginHours", 0).putInt("timeGoHours", 24).commit();
		Robolectric.buildService(PushNoficationService.class).create().startCommand(0, 1);
		shown(4);
		assertEquals(1, sounds[0]);
		// the sound (a second long) played to its end gives its player back
		Device.settle(1500);
		// END means the player was released once the sound had played through.
		assertEquals(ShadowMediaPlayer.State.END, players.get(0).getState());

		// Starting the window at the next hour puts the current hour outside it; the server reset
		// and cancelled notifications let the run raise its notifications again, this time without
		// a sound.
		int hour = java.util.Calendar.getInstance().get(java.util.Calendar.HOUR_OF_DAY);
		prefs.edit().putInt("timeBeginHours", hour + 1).commit();
		StubServer.reset();
		notifications.cancelAll();
		Robolectric.buildService(PushNoficationService.class).create().startCommand(0, 1);
		shown(4);
		assertEquals(1, sounds[0]);
	}

	@Test
	public void networkBackStartsTheCheckAgain() throws Exception {
		// This broadcast makes the app's receiver start its waiting reconnect task.
		app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
		Device.settle(200);
		// the receiver waits 20 s before it starts the check: cut the wait short
		for (Thread thread : Thread.getAllStackTraces().keySet()) {
			for (StackTraceElement frame : thread.getStackTrace()) {
				if (frame.getClassName().endsWith("ReconnectTask")) {
					thread.interrupt();
				}
			}
		}
		Intent push = null;
		// Polls up to 20 rounds for the started service.
		for (int t = 0; t < 20 && push == null; t++) {
			Device.settle(100);
			push = shadowOf(app).getNextStartedService();
		}
		assertNotNull(push);
		assertEquals(PushNoficationService.class.getName(), push.getComponent().getClassName());
	}
}
