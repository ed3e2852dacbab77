/*
 * Exercises the More tab's rows: push settings, recommending by SMS, clearing the cache, feedback,
 * help, and the update check with its download screen. The backend is reset and external storage
 * is marked mounted before each test. more() reaches the tab the way a user does and empties
 * Robolectric's queue of started activities. After that, tap() and waitForNext() see only intents
 * caused by the test's own clicks. Download results are asynchronous, so answer() is polled until
 * the final AlertDialog shows.
 */
package ct.bestone.fb.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.os.Environment;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import ct.bestone.fb.Device;
import ct.bestone.fb.cache.LegalDbHelper;
import ct.bestone.fb.model.HelpItems;
import ct.bestone.fb.model.VersionInfo;
import stub.server.StubServer;

/** Jobs 11-15 and 17: the More tab's rows (tools and about are tested on their own). */
@RunWith(RobolectricTestRunner.class)
public class MoreTabTest {

	/**
	 * The Robolectric application, whose shadow records started activities, services and popup
	 * windows.
	 */
	private Application app;

	@Before
	public void setUp() throws Exception {
		Device.startBackend();
		StubServer.reset();
		app = RuntimeEnvironment.getApplication();
		Device.phone(app);
		// Set before any screen is built, since the update test checks that a downloaded file was
		// written.
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
	}

	/** The More tab, as the user reaches it: the fifth tab of the main screen. */
	private MoreActivity more() {
		MainTabActivity main = Robolectric.buildActivity(MainTabActivity.class).setup().get();
		// Index 4 is the fifth tab.
		main.getTabHost().setCurrentTab(4);
		// Drops intents queued while the main screen and its tabs were set up, so the next
		// getNextStartedActivity belongs to the test's click.
		shadowOf(app).clearNextStartedActivities();
		return (MoreActivity) main.getLocalActivityManager().getCurrentActivity();
	}

	/**
	 * Clicks a row and opens the activity it started. If the row started nothing, Device.open
	 * receives null.
	 */
	private Activity tap(Activity screen, int row) throws Exception {
		screen.findViewById(row).performClick();
		return Device.open(shadowOf(app).getNextStartedActivity());
	}

	/**
	 * Polls every 100 ms and takes the intent off the queue. It returns null if nothing starts
	 * within the given time.
	 */
	private Intent waitForNext(long millis) throws Exception {
		Intent next = null;
		for (long t = 0; t < millis && next == null; t += 100) {
			Device.settle(100);
			next = shadowOf(app).getNextStartedActivity();
		}
		return next;
	}

	/** The dialog the download ends with (the progress dialog is an AlertDialog too). */
	private static AlertDialog answer() {
		// ProgressDialog is a subclass of AlertDialog, so it is excluded explicitly. Returning
		// null for any other or hidden dialog makes callers keep polling.
		Dialog latest = ShadowDialog.getLatestDialog();
		return latest instanceof AlertDialog && !(latest instanceof ProgressDialog) && latest.isShowing()
				? (AlertDialog) latest : null;
	}

	/**
	 * Presses at x = 2 and lifts at x with the same timestamp, a slide toward x. An x of 2 ends at
	 * the left edge, and width − 2 ends at the right.
	 */
	private static void slide(View button, float x) {
		long now = SystemClock.uptimeMillis();
		button.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 2, 2, 0));
		button.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, 2, 0));
	}

	@Test
	public void pushSwitchesAndHoursAreSaved() throws Exception {
		PullActivity pull = (PullActivity) tap(more(), R.id.ll_pull);
		SharedPreferences prefs = app.getSharedPreferences("pull_info", Context.MODE_PRIVATE);
		// News pushes are on before the user touches anything.
		assertTrue(prefs.getBoolean("news", false));
		assertEquals("8:00-23:00", ((TextView) pull.findViewById(R.id.text_time)).getText().toString());
		// Sliding to the left turns the switch off and saves at once, with no save button.
		slide(pull.findViewById(R.id.slipButton_news), 2);
		assertFalse(prefs.getBoolean("news", true));
		View vibrate = pull.findViewById(R.id.slipButton_rock);
		// Sliding left and then right leaves vibration on, so the last slide decides the stored
		// value.
		slide(vibrate, 2);
		slide(vibrate, vibrate.getWidth() - 2);
		assertTrue(prefs.getBoolean("rock", false));

		pull.findViewById(R.id.ll_time).performClick();
		Device.settle(100);
		View panel = shadowOf(app).getLatestPopupWindow().getContentView();
		// The time panel's OK button restarts PullActivity with a new intent instead of updating
		// the text in place.
		panel.findViewById(R.id.btn_ok).performClick();
		Intent again = shadowOf(app).getNextStartedActivity();
		assertEquals(PullActivity.class.getName(), again.getComponent().getClassName());
		// commit writes synchronously, so onNewIntent reads 9 as the begin hour and rebuilds the
		// label from the preferences.
		prefs.edit().putInt("timeBeginHours", 9).commit();
		pull.onNewIntent(again);
		assertEquals("9:00-23:00", ((TextView) pull.findViewById(R.id.text_time)).getText().toString());
	}

	@Test
	public void recommendOpensTheSmsComposer() throws Exception {
		more().findViewById(R.id.ll_friend).performClick();
		Intent sms = shadowOf(app).getNextStartedActivity();
		// The composer is opened with an empty smsto: address and the download link in the body.
		assertEquals(Intent.ACTION_SENDTO, sms.getAction());
		assertEquals("smsto:", sms.getDataString());
		assertTrue(sms.getStringExtra("sms_body").contains("http://downloads.example:9494/ad/dl.do?co=F1100"));
	}

	@Test
	public void clearCacheEmptiesTheStoredLists() throws Exception {
		MoreActivity more = more();
		// Gives the main screen time to fill the local store before the test checks that it holds
		// news.
		Device.settle(1500);
		LegalDbHelper store = new LegalDbHelper(app);
		assertFalse(store.getNews().isEmpty());
		more.findViewById(R.id.ll_clear).performClick();
		Dialog confirm = ShadowDialog.getLatestDialog();
		// The confirm dialog shows its message in the text_version view.
		assertEquals("你确定要清除所有缓存？", ((TextView) confirm.findViewById(R.id.text_version)).getText().toString());
		confirm.findViewById(R.id.btn_ok).performClick();
		assertEquals("清除缓存成功", ShadowToast.getTextOfLatestToast());
		assertFalse(confirm.isShowing());
		assertTrue(store.getNews().isEmpty());
		assertTrue(store.getRights().isEmpty());
		// Clearing empties news and rights but keeps the city list.
		assertFalse(store.getCities().isEmpty());
	}

	@Test
	public void feedbackIsSentAndTheScreenCloses() throws Exception {
		FeedBackActivity feedback = (FeedBackActivity) tap(more(), R.id.ll_feedback);
		feedback.findViewById(R.id.btn_send).performClick();
		// An empty message is refused with a toast, and the screen stays open.
		assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast());
		((TextView) feedback.findViewById(R.id.edit_message)).setText("希望增加 更多 城市");
		((TextView) feedback.findViewById(R.id.edit_mobile)).setText("13900000009");
		feedback.findViewById(R.id.btn_send).performClick();
		// Waits up to 3 s for the send to finish and close the screen.
		for (int t = 0; t < 30 && !feedback.isFinishing(); t++) {
			Device.settle(100);
		}
		assertTrue(feedback.isFinishing());
		assertEquals("发布成功", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void helpListOpensTheAnswer() throws Exception {
		SysHelpActivity help = (SysHelpActivity) tap(more(), R.id.ll_help);
		ListView list = (ListView) help.findViewById(R.id.listview);
		// The help list has one row per entry in HelpItems.questions.
		assertEquals(HelpItems.questions.length, list.getAdapter().getCount());
		// Position 2 opens the third question, whose title and answer come from the same index in
		// both arrays.
		list.performItemClick(null, 2, 2);
		Activity answer = Device.open(shadowOf(app).getNextStartedActivity());
		assertEquals(HelpItems.questions[2], ((TextView) answer.findViewById(R.id.text_title)).getText().toString());
		assertEquals(HelpItems.answers[2], ((TextView) answer.findViewById(R.id.text_content)).getText().toString());
		answer.findViewById(R.id.btn_back).performClick();
		assertTrue(answer.isFinishing());
	}

	@Test
	public void updateCheckDownloadsTheNewerVersionAndOffersToInstall() throws Exception {
		MoreActivity more = more();
		more.findViewById(R.id.ll_check).performClick();
		// The check talks to the server, so the test polls up to 3 s for UpdateVesrion to start.
		Intent next = waitForNext(3000);
		assertEquals(UpdateVesrion.class.getName(), next.getComponent().getClassName());
		UpdateVesrion update = (UpdateVesrion) Device.open(next);
		Dialog offer = ShadowDialog.getLatestDialog();
		assertTrue(((TextView) offer.findViewById(R.id.text_version)).getText().toString().contains("法律秘书2.0"));
		offer.findViewById(R.id.btn_ok).performClick();
		AlertDialog install = null;
		// The download runs in the background, so the test polls up to 5 s for the install
		// question.
		for (int t = 0; t < 50 && install == null; t++) {
			Device.settle(100);
			install = answer();
		}
		assertEquals("是否覆盖安装法律秘书", shadowOf(install).getMessage().toString());
		install.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		Device.settle(100);
		Intent apk = shadowOf(app).getNextStartedActivity();
		// The positive button starts an install intent typed as an Android package, pointing at a
		// file that must not be empty.
		assertEquals("application/vnd.android.package-archive", apk.getType());
		assertTrue(new File(apk.getData().getPath()).length() > 0);
	}

	@Test
	public void updateCheckOfflineAsksForTheNetwork() throws Exception {
		MoreActivity more = more();
		// With no active network, the check answers with a toast immediately and starts nothing.
		shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
		more.findViewById(R.id.ll_check).performClick();
		assertEquals("当前检测无网络，请打开网络后再重试", ShadowToast.getTextOfLatestToast());
	}

	/**
	 * Builds the UpdateVesrion intent directly with version code "2", a release note and the given
	 * download address. This skips the server check.
	 */
	private static Intent updateScreen(String url) {
		VersionInfo version = new VersionInfo();
		version.setVersionCode("2");
		version.setReleaseNote("法律秘书2.0");
		version.setDownloadUrl(url);
		return new Intent(RuntimeEnvironment.getApplication(), UpdateVesrion.class).putExtra("version", version);
	}

	@Test
	public void installedVersionIsLatestUnlessTheServerHasAHigherCode() throws Exception {
		MoreActivity more = more();
		// Server codes "1" and "0" count as latest, and "2" does not, so only a higher code offers
		// an update.
		assertTrue(more.isLatestVersion("1"));
		assertTrue(more.isLatestVersion("0"));
		assertFalse(more.isLatestVersion("2"));
	}

	@Test
	public void updateDeclinedStopsTheCheckAndCloses() throws Exception {
		UpdateVesrion update = (UpdateVesrion) Device.open(updateScreen("http://downloads.example:9191/download/law-secretary-2.apk"));
		ShadowDialog.getLatestDialog().findViewById(R.id.btn_no).performClick();
		assertTrue(update.isFinishing());
		// Declining closes the screen and stops GHService.
		assertEquals(ct.bestone.fb.service.GHService.class.getName(),
				shadowOf(app).getNextStoppedService().getComponent().getClassName());
	}

	@Test
	public void failedDownloadShowsTheUpdateError() throws Exception {
		Device.open(updateScreen("http://downloads.example:9191/download/missing.apk"));
		ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok).performClick();
		AlertDialog error = null;
		// The download of a file the server lacks fails, and the test polls up to 3 s for the
		// error dialog.
		for (int t = 0; t < 30 && error == null; t++) {
			Device.settle(100);
			error = answer();
		}
		assertEquals("客户端更新错误", shadowOf(error).getMessage().toString());
	}

	@Test
	public void emptyDownloadAddressSaysTheVersionIsLatest() throws Exception {
		// An empty download address makes the screen say it is already the latest version as soon
		// as it opens.
		Device.open(updateScreen(""));
		assertEquals("您目前使用的版本已是最新版本！",
				shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getMessage().toString());
	}
}
