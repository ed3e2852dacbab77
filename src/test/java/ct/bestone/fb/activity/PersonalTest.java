/*
 * Exercises the personal tab: profile editing, password change, logout, the back-key exit dialog
 * and the rows that open other screens. setUp logs in and builds the tabbed main activity through
 * an ActivityController, which a test can later feed a new intent. It then switches to the fourth
 * tab and takes the embedded PersonalActivity from the LocalActivityManager. Results are checked
 * both on screen and in the user_info preferences, so each test sees what is persisted as well as
 * what is shown.
 */
package ct.bestone.fb.activity;

import static ct.bestone.fb.activity.LoginRegisterTest.resume;
import static ct.bestone.fb.activity.LoginRegisterTest.tap;
import static ct.bestone.fb.activity.LoginRegisterTest.text;
import static ct.bestone.fb.activity.LoginRegisterTest.toastAfter;
import static ct.bestone.fb.activity.LoginRegisterTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.view.KeyEvent;
import android.widget.TextView;

import ct.bestone.fb.Device;
import ct.bestone.fb.view.SlipButton;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import stub.server.StubServer;

/** Jobs 7-10 of area D: edit profile, change password, log out, leave the app from the personal tab. */
@RunWith(RobolectricTestRunner.class)
public class PersonalTest {
	private ActivityController<MainTabActivity> main;
	private PersonalActivity personal;

	@Before
	public void setUp() throws Exception {
		Device.startBackend();
		StubServer.reset();
		MainTabActivity.loggedIn = false;
		Device.login("13900000001", "123456");
		main = Robolectric.buildActivity(MainTabActivity.class).setup();
		// Child 3 of the tab widget is the personal tab; its activity exists only after this
		// click, so the click must come before getCurrentActivity.
		main.get().getTabWidget().getChildAt(3).performClick();
		personal = (PersonalActivity) main.get().getLocalActivityManager().getCurrentActivity();
		// Lets the tab's first load finish, so the points field is filled before tests read it and
		// before the toasts are cleared.
		Device.settle(500);
		ShadowToast.reset();
	}

	private SharedPreferences prefs() {
		// The store name and private mode 0 must match the store the app writes the user's fields
		// to.
		return RuntimeEnvironment.getApplication().getSharedPreferences("user_info", 0);
	}

	@Test
	public void editProfileSavesNameAndGender() throws Exception {
		personal.findViewById(R.id.ll_editinfo).performClick();
		EditInfoActivity edit = (EditInfoActivity) Device.next(personal);
		assertEquals("李明", text(edit, R.id.et_name));
		assertEquals("liming@mail.example", text(edit, R.id.et_email));
		type(edit, R.id.et_name, "李明明");
		// Changing the slip switch here is what makes the saved gender "0" in the assertions
		// below.
		tap(edit.findViewById(R.id.slipButton), 2);
		edit.findViewById(R.id.btn_edit).performClick();
		assertEquals("修改成功", toastAfter(5000));
		assertTrue(edit.isFinishing());
		assertEquals("李明明", prefs().getString("realName", ""));
		assertEquals("0", prefs().getString("gender", ""));
	}

	@Test
	public void genderSwitchSetFromCodeRedraws() throws Exception {
		personal.findViewById(R.id.ll_editinfo).performClick();
		EditInfoActivity edit = (EditInfoActivity) Device.next(personal);
		SlipButton gender = (SlipButton) edit.findViewById(R.id.slipButton);
		// Clearing the flag first means the assertion sees only the redraw caused by setChecked.
		shadowOf(gender).clearWasInvalidated();
		gender.setChecked(false);
		assertTrue(shadowOf(gender).wasInvalidated());
	}

	@Test
	public void badEmailShowsTheServersMessageAndKeepsTheForm() throws Exception {
		personal.findViewById(R.id.ll_editinfo).performClick();
		EditInfoActivity edit = (EditInfoActivity) Device.next(personal);
		type(edit, R.id.et_email, "liming");
		edit.findViewById(R.id.btn_edit).performClick();
		assertEquals("邮箱格式不正确", toastAfter(5000));
		assertFalse(edit.isFinishing());
		// After the server rejects the email, the stored email keeps its old value and the form
		// stays open for correction.
		assertEquals("liming@mail.example", prefs().getString("email", ""));
	}

	@Test
	public void changedPasswordSignsLaterRequestsAndLogsIn() throws Exception {
		personal.findViewById(R.id.ll_changePwd).performClick();
		EditPasswordActivity edit = (EditPasswordActivity) Device.next(personal);
		type(edit, R.id.et_pwdold, "123456");
		type(edit, R.id.et_pwdnew, "abc123");
		type(edit, R.id.et_pwdnewtwo, "abc123");
		edit.findViewById(R.id.btn_edit).performClick();
		assertEquals("修改成功", toastAfter(5000));
		assertTrue(edit.isFinishing());
		((TextView) personal.findViewById(R.id.text_integral)).setText("");
		resume(personal);
		Device.settle(1000);
		assertEquals("10", text(personal, R.id.text_integral));
		// A final login with the new password checks that the server accepted the change.
		Device.login("13900000001", "abc123");
	}

	@Test
	public void newPasswordTypedWithATrailingSpaceLogsInAsTyped() throws Exception {
		personal.findViewById(R.id.ll_changePwd).performClick();
		EditPasswordActivity edit = (EditPasswordActivity) Device.next(personal);
		type(edit, R.id.et_pwdold, "123456");
		// The trailing space is kept as typed, and the login below must succeed with exactly that
		// text.
		type(edit, R.id.et_pwdnew, "abc123 ");
		type(edit, R.id.et_pwdnewtwo, "abc123 ");
		edit.findViewById(R.id.btn_edit).performClick();
		assertEquals("修改成功", toastAfter(5000));
		Device.login("13900000001", "abc123 ");
	}

	@Test
	public void wrongOldPasswordShowsTheServersMessage() throws Exception {
		personal.findViewById(R.id.ll_changePwd).performClick();
		EditPasswordActivity edit = (EditPasswordActivity) Device.next(personal);
		type(edit, R.id.et_pwdold, "111111");
		type(edit, R.id.et_pwdnew, "abc123");
		type(edit, R.id.et_pwdnewtwo, "abc123");
		edit.findViewById(R.id.btn_edit).performClick();
		assertEquals("原密码错误", toastAfter(5000));
		// A refused change leaves the stored password unchanged.
		assertEquals("123456", prefs().getString("userPwd", ""));
	}

	@Test
	public void logoutShowsTheLoggedOutPage() throws Exception {
		assertEquals("10", text(personal, R.id.text_integral));
		personal.findViewById(R.id.btn_logout).performClick();
		assertEquals("注销成功", toastAfter(5000));
		assertFalse(MainTabActivity.loggedIn);
		assertTrue(personal.findViewById(R.id.ll_nologin).isShown());
		assertFalse(personal.findViewById(R.id.btn_logout).isShown());
		// Logout blanks the points text and clears the stored user id as well as the static flag.
		assertEquals("", text(personal, R.id.text_integral));
		assertEquals("", prefs().getString("userId", ""));
	}

	@Test
	public void backOnThePersonalTabAsksAndOkEndsTheApp() throws Exception {
		// The back key on this tab starts LogOutDialog as an activity, and its layout shows up as
		// the latest dialog.
		personal.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		LogOutDialog ask = (LogOutDialog) Device.next(personal);
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertEquals("是否退出法律秘书客户端？", ((TextView) dialog.findViewById(R.id.text_version)).getText().toString());
		dialog.findViewById(R.id.btn_ok).performClick();
		// The OK button starts an intent; delivering it to the main activity through newIntent is
		// what makes the main screen finish.
		main.newIntent(shadowOf(ask).getNextStartedActivity());
		assertTrue(main.get().isFinishing());
	}

	@Test
	public void cancelKeepsTheApp() throws Exception {
		personal.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		LogOutDialog ask = (LogOutDialog) Device.next(personal);
		ShadowDialog.getLatestDialog().findViewById(R.id.btn_no).performClick();
		// Cancel finishes only the dialog's activity and leaves the main screen running.
		assertTrue(ask.isFinishing());
		assertFalse(main.get().isFinishing());
	}

	@Test
	public void myQuestionsAndShareSettingsRowsOpenTheirScreens() throws Exception {
		personal.findViewById(R.id.ll_myask).performClick();
		// Only the class of each started intent is checked, one row at a time.
		assertEquals(MyAskTabActivity.class.getName(), shadowOf(personal).getNextStartedActivity().getComponent().getClassName());
		personal.findViewById(R.id.ll_share).performClick();
		assertEquals(ShareActivity.class.getName(), shadowOf(personal).getNextStartedActivity().getComponent().getClassName());
	}
}
