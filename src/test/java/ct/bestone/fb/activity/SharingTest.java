/*
 * Tests sharing an item by SMS and to Sina and Tencent Weibo, and binding and unbinding both
 * accounts. shareSheet reaches the share button as a user would: it runs the push service, opens
 * the item from the first notification's content intent and presses share, recording the item's
 * title. Tokens live in the AuthoSharePreference store and in the AuthConfig singleton, and both
 * are cleared in setUp so no binding leaks between tests. Sign-in is simulated by handing the
 * redirect or callback address straight to the WebView's client, and StubServer.posts collects
 * what each share sends.
 */
package ct.bestone.fb.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.PopupWindow;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import ct.bestone.fb.Device;
import ct.bestone.fb.auth.AccessToken;
import ct.bestone.fb.auth.AuthConfig;
import ct.bestone.fb.service.PushNoficationService;
import ct.bestone.fb.tt.AuthPrefs;
import ct.bestone.fb.tt.OAuthV2AuthorizeWebView;
import stub.server.StubServer;

/**
 * Jobs 28-32: sharing an item (SMS, Sina and Tencent Weibo) and the Weibo bindings. The Weibo sign-in pages answer
 * here as a redirect would; the posts reach the stand-in (stub.server.StubServer), which holds them.
 */
@RunWith(RobolectricTestRunner.class)
public class SharingTest {

	private Application app;
	private SharedPreferences tokens;

	@Before
	public void setUp() throws Exception {
		Device.startBackend();
		StubServer.reset();
		app = RuntimeEnvironment.getApplication();
		Device.phone(app);
		tokens = app.getSharedPreferences("AuthoSharePreference", 0);
		// Both the store and the singleton token must be reset; the singleton outlives a single
		// test.
		tokens.edit().clear().commit();
		AuthConfig.getInstance().setAccessToken(new AccessToken(""));
		MainTabActivity.loggedIn = false;
	}

	/** The title of the item shared. */
	private String title;

	/** The newest item opened from its push notification, then its share button: the share sheet. */
	private View shareSheet() throws Exception {
		app.getSharedPreferences("pull_info", 0).edit().putBoolean("news", true).commit();
		Robolectric.buildService(PushNoficationService.class).create().startCommand(0, 1);
		NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
		Notification news = null;
		for (int t = 0; t < 30 && news == null; t++) {
			Device.settle(100);
			// Notification id 0 is the item that gets opened and shared.
			news = shadowOf(manager).getNotification(0);
		}
		String text = news.extras.getCharSequence(Notification.EXTRA_TEXT).toString();
		// The text reads "label：title", so the part after the first full-width colon is the title;
		// without a colon, indexOf returns -1 and the whole text is kept.
		title = text.substring(text.indexOf('：') + 1);
		Activity item = Device.open(shadowOf(news.contentIntent).getSavedIntent());
		Device.settle(800);
		// Drops the activities started while the item opened, so next() returns only what the
		// share-sheet buttons start.
		shadowOf(app).clearNextStartedActivities();
		item.findViewById(R.id.btn_share).performClick();
		PopupWindow sheet = shadowOf(app).getLatestPopupWindow();
		assertTrue(sheet.isShowing());
		return sheet.getContentView();
	}

	private Intent next() {
		return shadowOf(app).getNextStartedActivity();
	}

	/** The sign-in page of Sina Weibo goes to the redirect address with what it answers. */
	private static void sinaAnswers(String answer) {
		Dialog auth = ShadowDialog.getLatestDialog();
		WebView page = find(auth.getWindow().getDecorView());
		// Acts as if the page had navigated to the redirect address with the answer appended; the
		// client parses the token or the error from that suffix.
		shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, AuthConfig.getInstance().getRedirectUrl() + answer);
	}

	/**
	 * Depth-first search that returns the first WebView in the view tree, or null if there is
	 * none.
	 */
	private static WebView find(View view) {
		if (view instanceof WebView) {
			return (WebView) view;
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				WebView found = find(((ViewGroup) view).getChildAt(i));
				if (found != null) {
					return found;
				}
			}
		}
		return null;
	}

	@Test
	public void smsShareCarriesTheTitleAndLink() throws Exception {
		View sheet = shareSheet();
		sheet.findViewById(R.id.btn_message).performClick();
		Intent sms = next();
		assertEquals(Intent.ACTION_SENDTO, sms.getAction());
		String body = sms.getStringExtra("sms_body");
		assertTrue(body, body.contains("【" + title + "】"));
		assertTrue(body.contains("http://files.example:9494/ad/dl.do?co=F1100"));
		// Choosing SMS also closes the sheet.
		assertFalse(shadowOf(app).getLatestPopupWindow().isShowing());
	}

	@Test
	public void weiboShareAsksForTheLoginFirst() throws Exception {
		View sheet = shareSheet();
		sheet.findViewById(R.id.btn_sina).performClick();
		// Without a login, both Weibo buttons lead to the login screen, and the same sheet stays
		// usable for the next click.
		assertEquals(LoginActivity.class.getName(), next().getComponent().getClassName());
		sheet.findViewById(R.id.btn_qq).performClick();
		assertEquals(LoginActivity.class.getName(), next().getComponent().getClassName());
		sheet.findViewById(R.id.btn_cancel).performClick();
		assertFalse(shadowOf(app).getLatestPopupWindow().isShowing());
	}

	@Test
	public void sinaShareBindsFirstThenPosts() throws Exception {
		MainTabActivity.loggedIn = true;
		shareSheet().findViewById(R.id.btn_sina).performClick();
		Intent bind = next();
		assertEquals("sina", bind.getStringExtra("weibo"));
		BindWeiboActivity binding = (BindWeiboActivity) Device.open(bind);
		sinaAnswers("#access_token=2.00sina&expires_in=157679999&uid=1404376560");
		assertEquals("2.00sina", AuthPrefs.getSinaAccessToken(app));
		assertEquals("1404376560", tokens.getString("sina_uid", ""));
		assertTrue(binding.isFinishing());

		SinaShareActivity share = (SinaShareActivity) Device.open(next());
		assertTrue(share.contentEdit.getText().toString().startsWith("【" + title + "】"));
		// The counter shows the current length over 140.
		assertEquals(share.contentEdit.length() + "/140", share.numberText.getText().toString());
		// Appends a newline and the characters &, % and #, so the post must carry the status
		// exactly as typed.
		share.contentEdit.append("\n赔偿&保价 100% #维权#");
		String sent = share.contentEdit.getText().toString();
		ShadowToast.reset();
		share.findViewById(R.id.btn_send).performClick();
		assertEquals("发送成功", LoginRegisterTest.toastAfter(5000));
		assertEquals(1, StubServer.posts().size());
		assertArrayEquals(new String[]{"sina", "2.00sina", sent}, StubServer.posts().get(0));
	}

	@Test
	public void sinaSendWithoutTokenOrTextPostsNothing() throws Exception {
		// An empty token gives the bind prompt at once; a token with empty text fails when sent;
		// neither case posts anything.
		SinaShareActivity share = (SinaShareActivity) Device.open(new Intent(app, SinaShareActivity.class)
				.putExtra("com.weibo.android.accesstoken", "").putExtra("com.weibo.android.content", "劳动争议"));
		share.findViewById(R.id.btn_send).performClick();
		assertEquals("请先绑定新浪微博", ShadowToast.getTextOfLatestToast());

		share = (SinaShareActivity) Device.open(new Intent(app, SinaShareActivity.class)
				.putExtra("com.weibo.android.accesstoken", "2.00sina").putExtra("com.weibo.android.content", ""));
		ShadowToast.reset();
		share.findViewById(R.id.btn_send).performClick();
		assertEquals("发送失败:status is empty", LoginRegisterTest.toastAfter(5000));
		assertTrue(StubServer.posts().isEmpty());
	}

	@Test
	public void sinaSignInRefusedStoresNoToken() throws Exception {
		BindWeiboActivity binding = (BindWeiboActivity) Device.open(
				new Intent(app, BindWeiboActivity.class).putExtra("weibo", "sina"));
		// An error answer stores no token and still closes the binding screen.
		sinaAnswers("?error=invalid_client&error_code=21324");
		assertEquals("授权失败：invalid_client", ShadowToast.getTextOfLatestToast());
		assertTrue(binding.isFinishing());
		assertEquals("", AuthPrefs.getSinaAccessToken(app));
	}

	@Test
	public void tencentShareAuthorizesThenPosts() throws Exception {
		MainTabActivity.loggedIn = true;
		shareSheet().findViewById(R.id.btn_qq).performClick();
		OAuthV2AuthorizeWebView authorize = (OAuthV2AuthorizeWebView) Device.open(next());
		WebView page = find(authorize.getWindow().getDecorView());
		// The Tencent flow reads the token in onPageStarted; the callback's fragment carries
		// access_token and openid.
		shadowOf(page).getWebViewClient().onPageStarted(page,
				"http://YOUR_TENCENT_REDIRECT_URI/#access_token=qq123&expires_in=604800&openid=OID&openkey=OKEY", null);
		assertEquals("qq123", AuthPrefs.getAccessToken(app));
		assertEquals("OID", tokens.getString("open_id", ""));

		TTShareActivity share = (TTShareActivity) Device.open(next());
		assertEquals("腾讯微博分享", ((TextView) share.findViewById(R.id.text_title)).getText().toString());
		// A single space counts as no text.
		share.contentEdit.setText(" ");
		share.findViewById(R.id.btn_send).performClick();
		assertEquals("请输入分享的信息", ShadowToast.getTextOfLatestToast());
		share.contentEdit.setText("劳动争议案例值得一看");
		// The ten characters typed give "10/140".
		assertEquals("10/140", share.numberText.getText().toString());
		share.findViewById(R.id.btn_send).performClick();
		assertEquals("分享成功", ShadowToast.getTextOfLatestToast());
		assertTrue(share.isFinishing());
		// The post arrives after the screen has finished, so the test waits until the server holds
		// one.
		FocusNewsTest.until(() -> !StubServer.posts().isEmpty());
		assertArrayEquals(new String[]{"tencent", "qq123", "劳动争议案例值得一看"}, StubServer.posts().get(0));
	}

	@Test
	public void bindingsScreenShowsAndUnbindsBoth() throws Exception {
		AuthPrefs.setSinaAccessToken(app, "2.00sina");
		AuthPrefs.setAccessToken(app, "qq123");
		Device.login("13900000001", "123456");
		MainTabActivity main = Robolectric.buildActivity(MainTabActivity.class).setup().get();
		// Tab 3 is the personal tab; clearing started activities makes next() return the
		// share-settings screen.
		main.getTabHost().setCurrentTab(3);
		shadowOf(app).clearNextStartedActivities();
		main.getLocalActivityManager().getCurrentActivity().findViewById(R.id.ll_share).performClick();
		ShareActivity share = (ShareActivity) Device.open(next());
		// With both accounts bound, both buttons offer unbinding; a click clears that token, and a
		// click on an unbound button starts its binding flow.
		assertEquals("解除绑定", share.bindButton.getText().toString());
		assertEquals("解除绑定", share.authButton.getText().toString());
		share.bindButton.performClick();
		assertEquals("解除新浪微博绑定", ShadowToast.getTextOfLatestToast());
		assertEquals("绑定", share.bindButton.getText().toString());
		assertEquals("", AuthPrefs.getSinaAccessToken(app));
		share.authButton.performClick();
		assertEquals("解除腾讯微博绑定", ShadowToast.getTextOfLatestToast());
		assertEquals("", AuthPrefs.getAccessToken(app));
		share.authButton.performClick();
		assertEquals(OAuthV2AuthorizeWebView.class.getName(), next().getComponent().getClassName());
		share.bindButton.performClick();
		assertEquals("sina", next().getStringExtra("weibo"));
	}
}
