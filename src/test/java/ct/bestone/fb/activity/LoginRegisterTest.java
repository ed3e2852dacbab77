/*
 * Drives the personal tab, login, registration and forgotten-password screens through Robolectric
 * against a backend that Device starts and StubServer resets before every test. Assertions look at
 * toasts, at whether a screen is finishing, and at the static MainTabActivity.loggedIn flag.
 * Answers from the server arrive asynchronously, so tests poll with Device.settle in 100 ms steps
 * instead of waiting a fixed time. The static helpers here (personalTab, type, text, toastAfter,
 * resume, code) are shared with other test classes in this package.
 */
package ct.bestone.fb.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Instrumentation;
import android.content.Intent;
import android.widget.TextView;


import ct.bestone.fb.Device;
import ct.bestone.fb.api.ApiClient;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;
import stub.server.StubServer;

/** Jobs 1-6 of area D: personal tab login state, log in, register, register result, forgotten password. */
@RunWith(RobolectricTestRunner.class)
public class LoginRegisterTest {
	/**
	 * The Robolectric application, used to build intents and to read shared preferences.
	 */
	private Application app;

	@Before
	public void setUp() throws Exception {
		// StubServer is reset after the backend starts, so accounts or codes created by an earlier
		// test are not seen by this one.
		Device.startBackend();
		StubServer.reset();
		app = RuntimeEnvironment.getApplication();
		Device.phone(app);
		// loggedIn is static and outlives a single test, so without this a login left by the
		// previous test would carry over.
		MainTabActivity.loggedIn = false;
	}

	/**
	 * Builds the main screen through its full lifecycle and clicks the fourth tab (index 3). It
	 * returns the activity embedded by the LocalActivityManager, and the cast throws
	 * ClassCastException if that tab hosts anything else.
	 */
	static PersonalActivity personalTab() {
		MainTabActivity main = Robolectric.buildActivity(MainTabActivity.class).setup().get();
		main.getTabWidget().getChildAt(3).performClick();
		return (PersonalActivity) main.getLocalActivityManager().getCurrentActivity();
	}

	/**
	 * Sets the text directly, with no key events, on the view with that id in the given screen.
	 */
	static void type(Activity a, int id, String text) {
		((TextView) a.findViewById(id)).setText(text);
	}

	static String text(Activity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	/** Waits until the latest toast says something (or the time is up), as a user waits for the answer. */
	static String toastAfter(long millis) throws InterruptedException {
		// Stops at the first toast of any kind, so a toast left by an earlier step makes this
		// return at once. That is why tests call ShadowToast.reset before a second wait. With 5000
		// ms this is at most 50 settles, and the result is null if no toast came.
		for (long t = 0; t < millis && ShadowToast.getTextOfLatestToast() == null; t += 100) {
			Device.settle(100);
		}
		return ShadowToast.getTextOfLatestToast();
	}

	/**
	 * Pausing and then resuming makes the screen run onResume again, as it would when a screen in
	 * front of it finishes. The personal tab needs this to show the new login.
	 */
	static void resume(Activity a) {
		new Instrumentation().callActivityOnPause(a);
		new Instrumentation().callActivityOnResume(a);
	}

	@Test
	public void logInFromThePersonalTabShowsTheAccountAndPoints() throws Exception {
		PersonalActivity personal = personalTab();
		assertTrue(personal.findViewById(R.id.ll_nologin).isShown());
		personal.findViewById(R.id.ll_login).performClick();
		// Device.next opens the activity that the personal tab's row started.
		LoginActivity login = (LoginActivity) Device.next(personal);
		type(login, R.id.edit_phone, "13900000001");
		type(login, R.id.edit_pwd, "123456");
		login.findViewById(R.id.btn_login).performClick();
		assertEquals("登录成功", toastAfter(5000));
		assertTrue(login.isFinishing());
		// Finishing the login screen does not by itself resume the embedded personal tab, so the
		// test does it.
		resume(personal);
		Device.settle(1000);
		assertTrue(personal.findViewById(R.id.btn_logout).isShown());
		assertEquals("13900000001", text(personal, R.id.text_account));
		// The points figure comes from the server's data for this account.
		assertEquals("10", text(personal, R.id.text_integral));
	}

	@Test
	public void wrongPasswordShowsTheServersMessage() throws Exception {
		LoginActivity login = (LoginActivity) Device.open(new Intent(app, LoginActivity.class));
		type(login, R.id.edit_phone, "13900000001");
		type(login, R.id.edit_pwd, "654321");
		login.findViewById(R.id.btn_login).performClick();
		assertEquals("手机号或密码错误", toastAfter(5000));
		assertFalse(login.isFinishing());
		// A rejected password leaves the static flag unchanged.
		assertFalse(MainTabActivity.loggedIn);
	}

	/**
	 * Keeps the first run of six digits in the last SMS the server recorded for that phone. The
	 * lazy prefix picks the earliest run, so "code 123456, valid 60s" gives "123456". If there is
	 * no six-digit run, the text is returned unchanged.
	 */
	static String code(String phone) {
		return StubServer.lastSms(phone).replaceAll(".*?(\\d{6}).*", "$1");
	}

	/**
	 * Sends a DOWN and then an UP at the same x and at y = 2, 50 ms apart. A small x such as 2
	 * touches the left end of the view.
	 */
	static void tap(android.view.View v, float x) {
		long t = android.os.SystemClock.uptimeMillis();
		v.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, 2, 0));
		v.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 50, android.view.MotionEvent.ACTION_UP, x, 2, 0));
	}

	@Test
	public void registerWithTheTextedCodeLogsTheNewUserIn() throws Exception {
		LoginActivity login = (LoginActivity) Device.open(new Intent(app, LoginActivity.class));
		login.findViewById(R.id.btn_register).performClick();
		RegisterActivity register = (RegisterActivity) Device.next(login);
		type(register, R.id.edit_phone, "13900000099");
		register.findViewById(R.id.btn_random).performClick();
		assertEquals("获取验证码成功，验证码将于1分钟内发到您的手机号码", toastAfter(5000));
		type(register, R.id.edit_random, code("13900000099"));
		// Waits up to 5 s (50 × 100 ms) for the screen's public checked flag after the texted code
		// is typed.
		for (int t = 0; t < 50 && !register.checked; t++) {
			Device.settle(100);
		}
		assertTrue(register.checked);
		// After this tap at the left end of the slip button, the registration is expected to store
		// gender "0" in user_info.
		tap(register.findViewById(R.id.slipButton), 2);
		type(register, R.id.edit_pwd_one, "abcdef");
		type(register, R.id.edit_pwd_two, "abcdef");
		type(register, R.id.edit_name, "王芳");
		// Clears the code-request toast so that toastAfter waits for the registration answer.
		ShadowToast.reset();
		register.findViewById(R.id.btn_register).performClick();
		assertEquals("注册成功", toastAfter(5000));
		assertTrue(MainTabActivity.loggedIn);
		assertEquals("0", app.getSharedPreferences("user_info", 0).getString("gender", ""));
		RegisterResultActivity result = (RegisterResultActivity) Device.next(register);
		result.findViewById(R.id.btn_login).performClick();
		// The result screen's login button starts MainTabActivity and closes itself.
		assertEquals(MainTabActivity.class.getName(), shadowOf(result).getNextStartedActivity().getComponent().getClassName());
		assertTrue(result.isFinishing());
	}

	@Test
	public void registeredNumberGetsNoCode() throws Exception {
		RegisterActivity register = (RegisterActivity) Device.open(new Intent(app, RegisterActivity.class));
		type(register, R.id.edit_phone, "13900000001");
		register.findViewById(R.id.btn_random).performClick();
		assertEquals("该号码已被注册，请尝试使用其他号码注册", toastAfter(5000));
	}

	@Test
	public void wrongCodeBlocksRegistration() throws Exception {
		RegisterActivity register = (RegisterActivity) Device.open(new Intent(app, RegisterActivity.class));
		type(register, R.id.edit_phone, "13900000098");
		register.findViewById(R.id.btn_random).performClick();
		toastAfter(5000);
		// Picks a code that cannot match the texted one: 111111 if the real code is 000000,
		// otherwise 000000.
		String wrong = code("13900000098").equals("000000") ? "111111" : "000000";
		type(register, R.id.edit_random, wrong);
		// Gives the screen a second to handle the typed code before the form is submitted.
		Device.settle(1000);
		type(register, R.id.edit_pwd_one, "abcdef");
		type(register, R.id.edit_pwd_two, "abcdef");
		type(register, R.id.edit_name, "王芳");
		register.findViewById(R.id.btn_register).performClick();
		// Read straight after the click with no waiting, so the rejection is expected to show
		// without a server round trip.
		assertEquals("验证码不正确", ShadowToast.getTextOfLatestToast());
		assertFalse(register.isFinishing());
	}

	@Test
	public void forgottenPasswordTextsANewOneThatLogsIn() throws Exception {
		LoginActivity login = (LoginActivity) Device.open(new Intent(app, LoginActivity.class));
		login.findViewById(R.id.ll_forgetpwd).performClick();
		ForgetPwdActivity forget = (ForgetPwdActivity) Device.next(login);
		type(forget, R.id.edit_phone, "13900000001");
		forget.findViewById(R.id.btn_random).performClick();
		assertEquals("获取验证码成功", toastAfter(5000));
		// The forgotten-password screen closes on success, which returns to the same login screen
		// the test still holds.
		assertTrue(forget.isFinishing());
		ShadowToast.reset();
		type(login, R.id.edit_phone, "13900000001");
		// The new password is the six-digit number the server texted.
		type(login, R.id.edit_pwd, code("13900000001"));
		login.findViewById(R.id.btn_login).performClick();
		assertEquals("登录成功", toastAfter(5000));
	}

	@Test
	public void forgottenPasswordOfAnUnknownNumberShowsTheServersMessage() throws Exception {
		ForgetPwdActivity forget = (ForgetPwdActivity) Device.open(new Intent(app, ForgetPwdActivity.class));
		type(forget, R.id.edit_phone, "13900000097");
		forget.findViewById(R.id.btn_random).performClick();
		assertEquals("该手机号尚未注册", toastAfter(5000));
		assertFalse(forget.isFinishing());
	}

	@Test
	public void personalRowsOfALoggedOutUserOpenLogin() throws Exception {
		PersonalActivity personal = personalTab();
		// getNextStartedActivity takes each intent off the queue, so each pass checks only what
		// that row started.
		for (int row : new int[] {R.id.ll_myrights, R.id.ll_mycollect, R.id.ll_myask}) {
			personal.findViewById(row).performClick();
			assertEquals(LoginActivity.class.getName(), shadowOf(personal).getNextStartedActivity().getComponent().getClassName());
		}
	}

	@Test
	public void loginWithoutAReachableServerSaysTheNetworkFailed() throws Exception {
		// Saves the static base address, then points it at an unreachable port. The finally block
		// puts the saved value back, so later tests in the same JVM reach the backend again.
		Object base = ReflectionHelpers.getStaticField(ApiClient.class, "base");
		ReflectionHelpers.setStaticField(ApiClient.class, "base", "http://api.example:1/FBSA/");
		try {
			LoginActivity login = (LoginActivity) Device.open(new Intent(app, LoginActivity.class));
			type(login, R.id.edit_phone, "13900000001");
			type(login, R.id.edit_pwd, "123456");
			login.findViewById(R.id.btn_login).performClick();
			assertEquals("登录失败，网络异常", toastAfter(5000));
			assertFalse(login.isFinishing());
		} finally {
			ReflectionHelpers.setStaticField(ApiClient.class, "base", base);
		}
	}

	@Test
	public void startLogsTheStoredAccountInAgain() throws Exception {
		Device.login("13900000001", "123456");
		MainTabActivity.loggedIn = false; // a new process: only the stored account is left
		MainTabActivity main = Robolectric.buildActivity(MainTabActivity.class).setup().get();
		// Waits up to 5 s for the main screen to log in with the stored account and set the flag.
		for (int t = 0; t < 50 && !MainTabActivity.loggedIn; t++) {
			Device.settle(100);
		}
		// The personal tab is opened only after login, so it reads the restored account.
		main.getTabWidget().getChildAt(3).performClick();
		PersonalActivity personal = (PersonalActivity) main.getLocalActivityManager().getCurrentActivity();
		assertEquals("13900000001", text(personal, R.id.text_account));
	}
}
