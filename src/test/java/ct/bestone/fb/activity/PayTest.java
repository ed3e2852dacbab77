/*
 * Drives the paid phone-consultation path and the purchase screens under Robolectric, each test
 * starting from a freshly logged-in main screen. setUp has to run in its order: start the backend,
 * reset the server, clear the static login flag and log in, and only then build the main activity
 * so it sees the signed-in account. The launch the main screen makes on start is drained and
 * toasts are cleared, so assertions see only what each test causes. phoneALawyer and nextOf poll
 * for the next started activity because the app picks between the purchase screen and the dialer
 * only after the server answers.
 */
package ct.bestone.fb.activity;

import static ct.bestone.fb.activity.LoginRegisterTest.text;
import static ct.bestone.fb.activity.LoginRegisterTest.toastAfter;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import ct.bestone.fb.Device;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import stub.server.StubServer;

/** Jobs 20-24 and 5's VIP button of area D: the paid check of phone consultation and the purchase screens, for an unpaid user. */
@RunWith(RobolectricTestRunner.class)
public class PayTest {
	private MainTabActivity main;

	@Before
	public void setUp() throws Exception {
		Device.startBackend();
		StubServer.reset();
		// The flag is static, so a value left by an earlier test in the same JVM would otherwise
		// carry over into this one.
		MainTabActivity.loggedIn = false;
		Device.login("13900000001", "123456");
		main = Robolectric.buildActivity(MainTabActivity.class).setup().get();
		// Discards whatever the main screen starts on launch, so the first poll in phoneALawyer
		// returns only the intent its own click causes.
		shadowOf((Activity) main).getNextStartedActivity();
		ShadowToast.reset();
	}

	/** The centre button, then "phone a lawyer" in its popup; returns what the app then starts. */
	private Intent phoneALawyer() throws Exception {
		main.getTabHost().getChildAt(1).performClick(); // the centre button over the tabs
		// Clicks the phone button only in an AskPopupDialog that is still showing; if none is
		// showing, nothing is clicked and the poll below ends with null.
		for (android.app.Dialog d : ShadowDialog.getShownDialogs()) {
			if (d instanceof AskPopupDialog && d.isShowing()) {
				d.findViewById(R.id.btn_phone).performClick();
			}
		}
		Intent next = null;
		// Polls at most 50 rounds of settle(100) and stops at the first started intent; null means
		// nothing was started in that time.
		for (int t = 0; t < 50 && next == null; t++) {
			Device.settle(100);
			next = shadowOf((Activity) main).getNextStartedActivity();
		}
		return next;
	}

	/**
	 * The same bounded poll as in phoneALawyer, for any activity's next started intent.
	 */
	private static Intent nextOf(Activity a) throws InterruptedException {
		Intent next = null;
		for (int t = 0; t < 50 && next == null; t++) {
			Device.settle(100);
			next = shadowOf(a).getNextStartedActivity();
		}
		return next;
	}

	@Test
	public void unpaidUserIsOfferedThePurchaseAndConfirmingUnlocksNothing() throws Exception {
		Intent pay = phoneALawyer();
		assertEquals(RegisterPayActivity.class.getName(), pay.getComponent().getClassName());
		RegisterPayActivity buy = (RegisterPayActivity) Device.open(pay);
		buy.findViewById(R.id.btn_per).performClick();
		RegisterPayPerActivity per = (RegisterPayPerActivity) Device.open(nextOf(buy));
		assertEquals("13900000001", text(per, R.id.text_phone));
		assertEquals("2.00元", text(per, R.id.text_money));
		per.findViewById(R.id.btn_send).performClick();
		// The payment attempt fails, so no screen follows it, and asking again still leads to the
		// purchase screen rather than the dialer.
		assertEquals("支付未成功，请稍后再试", toastAfter(5000));
		assertNull(shadowOf(per).getNextStartedActivity());
		assertEquals(RegisterPayActivity.class.getName(), phoneALawyer().getComponent().getClassName());
	}

	@Test
	public void paidUserDialsTheHotline() throws Exception {
		// With the server marking this account as paid, the same path ends in a dial intent
		// instead of the purchase screen.
		StubServer.markPaid("100001");
		Intent dial = phoneALawyer();
		assertEquals(Intent.ACTION_DIAL, dial.getAction());
		assertEquals("tel:010-00000000", dial.getDataString());
	}

	@Test
	public void callButtonAfterPaymentAsksTheServerAgain() throws Exception {
		// Opened directly, without any payment: the call button still goes through the server
		// check, which sends this unpaid user to the purchase screen.
		RegisterSuccessActivity success = (RegisterSuccessActivity) Device.open(new Intent(main, RegisterSuccessActivity.class));
		success.findViewById(R.id.btn_call).performClick();
		assertEquals(RegisterPayActivity.class.getName(), nextOf(success).getComponent().getClassName());
		success.findViewById(R.id.btn_home).performClick();
		assertEquals(MainTabActivity.class.getName(), nextOf(success).getComponent().getClassName());
		assertTrue(success.isFinishing());
	}

	@Test
	public void monthlyBySmsWhereNotOfferedSaysSo() throws Exception {
		RegisterResultActivity result = (RegisterResultActivity) Device.open(new Intent(main, RegisterResultActivity.class));
		result.findViewById(R.id.btn_vip).performClick();
		RegisterPayActivity buy = (RegisterPayActivity) Device.next(result);
		buy.findViewById(R.id.btn_vip).performClick();
		RegisterPayTypeActivity type = (RegisterPayTypeActivity) Device.next(buy);
		type.findViewById(R.id.btn_messgae).performClick();
		// The monthly SMS option is refused with a toast and starts no further screen.
		assertEquals("您所在的省份运营商尚未开通法律秘书服务，详询118114", toastAfter(5000));
		assertNull(shadowOf(type).getNextStartedActivity());
	}

	@Test
	public void wapOrderOffTheCtwapNetworkOpensNothing() throws Exception {
		RegisterPayTypeActivity type = (RegisterPayTypeActivity) Device.open(new Intent(main, RegisterPayTypeActivity.class));
		type.findViewById(R.id.btn_wap).performClick();
		RegisterPayWapActivity wap = (RegisterPayWapActivity) Device.next(type);
		wap.findViewById(R.id.btn_order).performClick();
		// Only the fact that a toast appears is checked, not its text.
		assertNotNull(ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(wap).getNextStartedActivity());
		wap.findViewById(R.id.btn_back).performClick();
		assertTrue(wap.isFinishing());
	}
}
