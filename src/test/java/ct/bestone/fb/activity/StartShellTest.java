/*
 * Drives the app's start-up and tab shell under Robolectric: the welcome screen, the five-tab main
 * screen, the centre button's popup, silent re-login from stored credentials, first-run set-up,
 * the update check and the exit confirmation. Each test builds a fresh activity after setUp puts
 * back the static flags that the activities share. It then reads the intents and services that the
 * application recorded as started. Background work is awaited by polling: Device.settle(100) is
 * called between checks until the expected intent or flag appears or a bound runs out.
 */
package ct.bestone.fb.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Environment;
import android.view.View;
import android.widget.TabHost;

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
import ct.bestone.fb.service.GHService;
import stub.server.StubServer;

/** Jobs 1-7 and 19: start-up, the tab shell, the centre button, silent re-login, first run, update check, exit. */
@RunWith(RobolectricTestRunner.class)
public class StartShellTest {

	/**
	 * The test application; started activities and services are read from its shadow.
	 */
	private Application app;

	@Before
	public void setUp() throws Exception {
		// The backend and stub server are brought up and reset before any screen reads from them.
		Device.startBackend();
		StubServer.reset();
		app = RuntimeEnvironment.getApplication();
		Device.phone(app);
		// These static fields outlive a single test, so each goes back to the national default
		// city and a logged-out, not-exiting state.
		WelcomeActivity.areaCode = "0";
		WelcomeActivity.currentCity = "全国";
		MainTabActivity.loggedIn = false;
		MainTabActivity.exitRequested = false;
	}

	/**
	 * Checks for the next started activity in 100 ms steps, settling between checks, and gives up
	 * after millis. With 3000 that is at most 30 checks. A null result makes the caller fail when
	 * it reads the component.
	 */
	private Intent waitForNext(long millis) throws Exception {
		Intent next = null;
		for (long t = 0; t < millis && next == null; t += 100) {
			Device.settle(100);
			next = shadowOf(app).getNextStartedActivity();
		}
		return next;
	}

	/** The centre "F" button, lying over the tab bar (the tabs' icons share its id). */
	private static android.view.View centreButton(MainTabActivity main) {
		// Found by position, not by id, so the button must stay the last child added to the
		// TabHost.
		TabHost host = main.getTabHost();
		return host.getChildAt(host.getChildCount() - 1);
	}

	/** The centre button's popup (the first run's city loading may show a dialog too). */
	private static AskPopupDialog askPopup(MainTabActivity main) {
		centreButton(main).performClick();
		// Every shown dialog is searched rather than only the latest, since a first-run progress
		// dialog may be newer; the popup must also still be showing.
		for (Dialog dialog : ShadowDialog.getShownDialogs()) {
			if (dialog instanceof AskPopupDialog && dialog.isShowing()) {
				return (AskPopupDialog) dialog;
			}
		}
		throw new AssertionError("no popup");
	}

	@Test
	public void welcomeLocatesTheCityAndOpensTheTabs() throws Exception {
		// Device.locate supplies the location once the screen is up. Within 3 s the tab screen
		// must open with the city and area code taken from it, and the welcome screen must finish
		// itself.
		WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
		Device.locate(app);
		Intent next = waitForNext(3000);
		assertEquals(MainTabActivity.class.getName(), next.getComponent().getClassName());
		assertEquals("广州", WelcomeActivity.currentCity);
		assertEquals("440100", WelcomeActivity.areaCode);
		assertTrue(welcome.isFinishing());
	}

	@Test
	public void welcomeOfflineGoesStraightToTheTabs() throws Exception {
		// With no active network the welcome screen opens the tabs at once without locating, shows
		// the no-network toast and keeps the national default city.
		shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
		WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
		assertEquals(MainTabActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
		assertEquals("您还没有打开网络", ShadowToast.getTextOfLatestToast());
		assertEquals("全国", WelcomeActivity.currentCity);
	}

	@Test
	public void tabsSwitchAndNewIntentPicksTheTab() throws Exception {
		MainTabActivity main = Robolectric.buildActivity(MainTabActivity.class).setup().get();
		TabHost tabs = main.getTabHost();
		// Five indicators: index 4 hosts MoreActivity and index 3 PersonalActivity. A "current"
		// extra of "3" selects the personal tab, while "1" selects tab 0.
		assertEquals(5, tabs.getTabWidget().getChildCount());
		assertTrue(tabs.getCurrentView() != null);
		tabs.setCurrentTab(4);
		assertTrue(main.getLocalActivityManager().getCurrentActivity() instanceof MoreActivity);
		main.onNewIntent(new Intent(main, MainTabActivity.class).putExtra("current", "3"));
		assertTrue(main.getLocalActivityManager().getCurrentActivity() instanceof PersonalActivity);
		main.onNewIntent(new Intent(main, MainTabActivity.class).putExtra("current", "1"));
		assertEquals(0, tabs.getCurrentTab());
	}

	@Test
	public void aTabShownAgainShowsWhatChangedMeanwhile() throws Exception {
		// The personal tab's activity is kept across switches. A login made while another tab
		// shows must therefore appear when tab 3 is shown again: the not-logged-in panel hides and
		// the logout button shows.
		MainTabActivity main = Robolectric.buildActivity(MainTabActivity.class).setup().get();
		main.getTabHost().setCurrentTab(3);
		Activity personal = main.getLocalActivityManager().getCurrentActivity();
		assertEquals(View.VISIBLE, personal.findViewById(R.id.ll_nologin).getVisibility());
		main.getTabHost().setCurrentTab(0);
		Device.login("13900000001", "123456");
		main.getTabHost().setCurrentTab(3);
		assertEquals(View.GONE, personal.findViewById(R.id.ll_nologin).getVisibility());
		assertEquals(View.VISIBLE, personal.findViewById(R.id.btn_logout).getVisibility());
	}

	@Test
	public void centreButtonAsksForLoginFirst() throws Exception {
		MainTabActivity main = Robolectric.buildActivity(MainTabActivity.class).setup().get();
		// With loggedIn false from setUp, the centre button opens the login screen instead of its
		// popup.
		centreButton(main).performClick();
		assertEquals(LoginActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void unpaidPhoneConsultationOpensThePayScreen() throws Exception {
		// The user is logged in but not marked paid, so the phone button closes the popup and,
		// after the server answers, opens the pay screen.
		Device.login("13900000001", "123456");
		MainTabActivity main = Robolectric.buildActivity(MainTabActivity.class).setup().get();
		Dialog popup = askPopup(main);
		popup.findViewById(R.id.btn_phone).performClick();
		Intent next = waitForNext(3000);
		assertEquals(RegisterPayActivity.class.getName(), next.getComponent().getClassName());
		assertFalse(popup.isShowing());
	}

	@Test
	public void paidPhoneConsultationDialsTheHotline() throws Exception {
		Device.login("13900000001", "123456");
		// Once the stub server marks user 100001 paid, the phone button starts a dial intent for
		// the hotline rather than placing a call.
		StubServer.markPaid("100001");
		MainTabActivity main = Robolectric.buildActivity(MainTabActivity.class).setup().get();
		askPopup(main).findViewById(R.id.btn_phone).performClick();
		Intent next = waitForNext(3000);
		assertEquals(Intent.ACTION_DIAL, next.getAction());
		assertEquals("tel:010-00000000", next.getData().toString());
	}

	@Test
	public void askButtonOfThePopupOpensTheAnsweredList() throws Exception {
		// Setting the static flag is enough to get the popup. The ask button makes no server call,
		// so its intent is there at once.
		MainTabActivity.loggedIn = true;
		MainTabActivity main = Robolectric.buildActivity(MainTabActivity.class).setup().get();
		Dialog popup = askPopup(main);
		popup.findViewById(R.id.btn_ask).performClick();
		assertEquals(AnswerdListActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
		assertFalse(popup.isShowing());
	}

	@Test
	public void storedUserIsLoggedInAgainSilently() throws Exception {
		// Credentials stored under user_info start a login when the tab screen comes up. loggedIn
		// is polled for up to 30 × 100 ms, and then the user id from the server must be saved
		// beside the credentials.
		app.getSharedPreferences("user_info", Context.MODE_PRIVATE).edit()
				.putString("userNumber", "13900000001").putString("userPwd", "123456").commit();
		Robolectric.buildActivity(MainTabActivity.class).setup();
		for (int t = 0; t < 30 && !MainTabActivity.loggedIn; t++) {
			Device.settle(100);
		}
		assertTrue(MainTabActivity.loggedIn);
		assertEquals("100001", app.getSharedPreferences("user_info", Context.MODE_PRIVATE).getString("userId", ""));
	}

	@Test
	public void wrongStoredPasswordLeavesTheUserLoggedOut() throws Exception {
		// With a wrong stored password the login fails, and after 1 s of settling loggedIn is
		// still false.
		app.getSharedPreferences("user_info", Context.MODE_PRIVATE).edit()
				.putString("userNumber", "13900000001").putString("userPwd", "654321").commit();
		Robolectric.buildActivity(MainTabActivity.class).setup();
		Device.settle(1000);
		assertFalse(MainTabActivity.loggedIn);
	}

	@Test
	public void firstRunStoresPushDefaultsAndLoadsTheCities() throws Exception {
		MainTabActivity main = Robolectric.buildActivity(MainTabActivity.class).setup().get();
		// The push default of 23 hours is written during setup itself. City loading runs in the
		// background, so the "loading" flag is polled for up to 5 s; after that the progress
		// dialog must be closed and the city table filled.
		assertEquals(23, app.getSharedPreferences("pull_info", 0).getInt("timeGoHours", 0));
		for (int t = 0; t < 50 && !"1".equals(main.versionPrefs.getString("loading", "")); t++) {
			Device.settle(100);
		}
		assertEquals("1", main.versionPrefs.getString("loading", ""));
		assertFalse(main.progressDialog.isShowing());
		assertFalse(new LegalDbHelper(app).getCities().isEmpty());
	}

	@Test
	public void startOffersTheNewerVersion() throws Exception {
		// A mounted external storage lets start-up ask for the update check. The started GHService
		// is created by hand, because Robolectric does not run started services. Within 4 s it
		// must open UpdateVesrion with the version as a serializable extra.
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		Robolectric.buildActivity(MainTabActivity.class).setup();
		Intent started = shadowOf(app).getNextStartedService();
		assertEquals(GHService.class.getName(), started.getComponent().getClassName());
		Robolectric.buildService(GHService.class).create();
		Intent update = null;
		for (int t = 0; t < 40 && update == null; t++) {
			Device.settle(100);
			update = shadowOf(app).getNextStartedActivity();
		}
		assertEquals(UpdateVesrion.class.getName(), update.getComponent().getClassName());
		assertNotNull(update.getSerializableExtra("version"));
	}

	@Test
	public void exitConfirmationClosesTheTabs() throws Exception {
		MainTabActivity main = Robolectric.buildActivity(MainTabActivity.class).setup().get();
		main.getTabHost().setCurrentTab(4);
		// Earlier intents are cleared, so the next one can only come from the back key.
		shadowOf(app).clearNextStartedActivities();
		// Back reaches the tab's own screen
		main.getLocalActivityManager().getCurrentActivity().dispatchKeyEvent(
				new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_BACK));
		// The back key starts LogOutDialog. Device.open builds that activity from the intent, and
		// its confirmation is then the latest dialog.
		LogOutDialog logout = (LogOutDialog) Device.open(shadowOf(app).getNextStartedActivity());
		Dialog confirm = ShadowDialog.getLatestDialog();
		confirm.findViewById(R.id.btn_ok).performClick();
		// Confirming sends an intent back to the tabs with no "current" extra. Delivered through
		// onNewIntent, it finishes the tab screen instead of picking a tab.
		Intent back = shadowOf(app).getNextStartedActivity();
		assertNull(back.getStringExtra("current"));
		main.onNewIntent(back);
		assertTrue(main.isFinishing());
	}

	@Test
	public void exitCancelledStaysOnTheTab() throws Exception {
		// Built on its own: cancelling finishes the dialog activity and leaves exitRequested
		// false, so the tabs stay open.
		LogOutDialog logout = Robolectric.buildActivity(LogOutDialog.class).setup().get();
		ShadowDialog.getLatestDialog().findViewById(R.id.btn_no).performClick();
		assertTrue(logout.isFinishing());
		assertFalse(MainTabActivity.exitRequested);
	}
}
