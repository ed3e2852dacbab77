/*
 * Tests the focus tab's news list, news detail, collecting, comments, pull-to-refresh, sharing,
 * offline cache and notification entry, all against a stub backend that is reset before each test.
 * Static login and city fields are restored after each test. focusTab opens MainTabActivity and
 * waits until its hot list has loaded. The other tests use until, which polls in 100 ms settles,
 * to wait for what the server answers. Helpers here (focusTab, until, pull, notice) are shared
 * with FocusHotCityTest.
 */
package ct.bestone.fb.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.TabActivity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import ct.bestone.fb.Device;
import ct.bestone.fb.model.Order;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** 聚焦 page 0: the news list, a news item, its comments. */
@RunWith(RobolectricTestRunner.class)
public class FocusNewsTest {

	@Before
	public void up() throws Exception {
		Device.startBackend();
		stub.server.StubServer.reset();
		Device.phone(RuntimeEnvironment.getApplication());
		MainTabActivity.loggedIn = false;
	}

	/** The app keeps login and city in static fields, which outlive a test in the same sandbox. */
	@After
	public void down() {
		MainTabActivity.loggedIn = false;
		WelcomeActivity.areaCode = "0";
		WelcomeActivity.currentCity = "全国";
	}

	static AnnouncementTabActivity focusTab() throws Exception {
		// Opened by class name. Its first tab, reached through the LocalActivityManager, is the
		// focus tab.
		TabActivity main = (TabActivity) Device.open(new Intent().setClassName(RuntimeEnvironment.getApplication(),
				"ct.bestone.fb.activity.MainTabActivity"));
		AnnouncementTabActivity tab = (AnnouncementTabActivity) main.getLocalActivityManager().getCurrentActivity();
		// Up to 40 rounds of settle(100). The adapter stays null or empty until the first page
		// arrives.
		for (int t = 0; t < 40 && (tab.hotAdapter == null || tab.hotAdapter.getCount() == 0); t++) {
			Device.settle(100);
		}
		return tab;
	}

	static NewsInfoActivity openNews(AnnouncementTabActivity tab, int row) throws Exception {
		tab.listView.performItemClick(null, row, 0);
		NewsInfoActivity news = (NewsInfoActivity) Device.next(tab);
		Device.settle(500);
		return news;
	}

	/** Runs the main looper until the screen shows what the server answered (at most 5 s). */
	static void until(java.util.function.BooleanSupplier shown) throws Exception {
		// Gives up silently after 50 rounds, so the caller's following assertion reports the
		// failure.
		for (int t = 0; t < 50 && !shown.getAsBoolean(); t++) {
			Device.settle(100);
		}
	}

	static String text(Activity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	@Test
	public void listShowsNewsAndMoreAppendsTheSecondPage() throws Exception {
		AnnouncementTabActivity tab = focusTab();
		int first = tab.listView.getCount();
		assertTrue(first > 0);
		assertEquals("最高法发布劳动争议典型案例", tab.titleText.getText().toString());
		tab.footView.performClick();
		Device.settle(800);
		assertTrue(tab.listView.getCount() > first);
	}

	@Test
	public void openingANewsItemShowsItCountsTheVisitAndRefreshesTheRow() throws Exception {
		AnnouncementTabActivity tab = focusTab();
		Order row = (Order) tab.listView.getItemAtPosition(0);
		String title = row.getTitle(), source = row.getSource(), browsed = row.getBrowseNum();
		NewsInfoActivity news = openNews(tab, 0);
		assertEquals(title, text(news, R.id.title));
		assertEquals("来源：" + source, text(news, R.id.from));
		// Opening a news item counts the visit, so the detail shows the row's browse count plus
		// one.
		assertEquals(String.valueOf(Integer.parseInt(browsed) + 1), text(news, R.id.text_browse));
		news.backButton.performClick();
		tab.onResume();
		// Compares by reference: the row changes object only once the reloaded list has replaced
		// it.
		until(() -> tab.hotItems.get(0) != row);
		assertEquals(String.valueOf(Integer.parseInt(browsed) + 1), ((Order) tab.hotItems.get(0)).getBrowseNum());
	}

	@Test
	public void collectingNeedsLoginThenCollectsAndUncollects() throws Exception {
		NewsInfoActivity news = openNews(focusTab(), 0);
		// Logged out, the first tap starts LoginActivity instead of collecting.
		news.collectButton.performClick();
		assertEquals(LoginActivity.class.getName(), shadowOf(news).getNextStartedActivity().getComponent().getClassName());
		Device.login("13900000001", "123456");
		news.collectButton.performClick();
		Device.settle(500);
		assertEquals("收藏成功", ShadowToast.getTextOfLatestToast());
		assertTrue(news.collected);
		news.collectButton.performClick();
		Device.settle(500);
		assertEquals("取消收藏成功", ShadowToast.getTextOfLatestToast());
		assertTrue(!news.collected);
	}

	@Test
	public void commentsShowTheCountAndTheSecondPage() throws Exception {
		AnnouncementTabActivity tab = focusTab();
		tab.gallery.performItemClick(null, 0, 0);
		NewsInfoActivity news = (NewsInfoActivity) Device.next(tab);
		Device.settle(300);
		news.commentButton.performClick();
		CommendActivity comments = (CommendActivity) Device.next(news);
		Device.settle(500);
		// Worked numbers: 21 comments give a first page of 20 and a second of 1, after which the
		// footer is hidden.
		assertEquals("21条评论", comments.commendNumText.getText().toString());
		assertEquals(20, comments.items.size());
		comments.footerView.performClick();
		Device.settle(500);
		assertEquals(21, comments.items.size());
		assertEquals(View.GONE, comments.footerView.getVisibility());
		// opened again, as after writing a comment: the list starts over from page 1
		comments.onNewIntent(comments.getIntent());
		Device.settle(500);
		assertEquals(20, comments.items.size());
	}

	@Test
	public void writingACommentPostsItAsTypedAndBlankIsRefused() throws Exception {
		Device.login("13900000001", "123456");
		NewsInfoActivity news = openNews(focusTab(), 0);
		// Worked out before posting: the count shown on the news screen plus one.
		String after = String.valueOf(Integer.parseInt(text(news, R.id.text_comm)) + 1);
		news.commentButton.performClick();
		CommendActivity comments = (CommendActivity) Device.next(news);
		Device.settle(300);
		comments.findViewById(R.id.btn_com).performClick();
		CommendWriteActivity write = (CommendWriteActivity) Device.next(comments);
		write.findViewById(R.id.btn_send).performClick();
		assertEquals("请填写评论内容后再发表", ShadowToast.getTextOfLatestToast());
		// The text has 16 characters, counting the newline and the space, which matches the
		// "16/200字" counter.
		write.contentEdit.setText("赔偿&保价\n要分清 100%#+");
		assertEquals("16/200字", text(write, R.id.text_number));
		write.findViewById(R.id.btn_send).performClick();
		Device.settle(500);
		assertEquals("已成功发表评论", ShadowToast.getTextOfLatestToast());
		assertTrue(write.isFinishing());
		// Hands the comment screen the intent the write screen started, as happens on the way back
		// to it.
		comments.onNewIntent(shadowOf(write).getNextStartedActivity());
		Device.settle(500);
		assertEquals(after + "条评论", comments.commendNumText.getText().toString());
		assertEquals("赔偿&保价\n要分清 100%#+", ((ct.bestone.fb.model.Contact) comments.items.get(0)).getCommContent());
		news.onResume();
		Device.settle(500);
		assertEquals(after, text(news, R.id.text_comm));
	}

	static Intent notice(Class<?> screen, String id) {
		ct.bestone.fb.model.Pair item = new ct.bestone.fb.model.Pair();
		item.setNewId(id);
		// Carries the two extras that the detail screens are given when they are opened from a
		// notification.
		return new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("noticeItemBean", item).putExtra("nofication", "right");
	}

	@Test
	public void notificationOpensTheNewsAndBackReturnsToTheTabs() throws Exception {
		// Id 9999 has no record in the stub, so the screen only shows the "获取数据失败" toast.
		Device.open(notice(NewsInfoActivity.class, "9999"));
		until(() -> ShadowToast.shownToastCount() > 0);
		assertTrue(ShadowToast.showedToast("获取数据失败"));
		NewsInfoActivity news = (NewsInfoActivity) Device.open(notice(NewsInfoActivity.class, "1022"));
		until(() -> news.newsInfo != null);
		assertEquals("最高法发布劳动争议典型案例", text(news, R.id.title));
		news.backButton.performClick();
		Intent back = shadowOf(news).getNextStartedActivity();
		assertEquals(MainTabActivity.class.getName(), back.getComponent().getClassName());
		// Back from a notification starts MainTabActivity with extra current "1" and finishes the
		// news screen.
		assertEquals("1", back.getStringExtra("current"));
		assertTrue(news.isFinishing());
		MainTabActivity main = (MainTabActivity) Device.open(back);
		// Tab 3 is the personal tab; logged out, it shows the no-login block and hides logout.
		main.getTabHost().setCurrentTab(3);
		Activity personal = main.getLocalActivityManager().getCurrentActivity();
		assertEquals(View.VISIBLE, personal.findViewById(R.id.ll_nologin).getVisibility());
		assertEquals(View.GONE, personal.findViewById(R.id.btn_logout).getVisibility());
	}

	/** A finger pulls the view down from its top and lets go. */
	static void pull(View view) {
		// The finger goes down at y=10, moves in 11 steps from 40 to 640, 60 apart, and lifts at
		// 640 after 700 ms.
		long t = android.os.SystemClock.uptimeMillis();
		view.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, 100, 10, 0));
		for (int y = 40; y <= 640; y += 60) {
			view.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + y, android.view.MotionEvent.ACTION_MOVE, 100, y, 0));
		}
		view.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 700, android.view.MotionEvent.ACTION_UP, 100, 640, 0));
	}

	@Test
	public void pullingDownReloadsTheFirstPage() throws Exception {
		AnnouncementTabActivity tab = focusTab();
		int first = tab.hotItems.size();
		tab.footView.performClick();
		Device.settle(800);
		assertTrue(tab.hotItems.size() > first);
		pull(tab.scrollView);
		// The page index is back to 1 as soon as the finger lifts, before the reloaded list
		// arrives.
		assertEquals(1, tab.pageIndex);
		until(() -> tab.hotItems.size() == first);
		assertEquals(first, tab.hotItems.size());
		assertTrue(!tab.isLoading);
	}

	@Test
	public void shareOpensThePanelAndBackClosesItFirst() throws Exception {
		NewsInfoActivity news = openNews(focusTab(), 0);
		news.findViewById(R.id.btn_share).performClick();
		assertTrue(news.popupMenu.isShowing());
		// The first back only closes the share panel. The second finishes the screen and starts
		// the main tabs with current "1".
		news.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_BACK));
		assertTrue(!news.popupMenu.isShowing());
		assertTrue(!news.isFinishing());
		news.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_BACK));
		assertEquals("1", shadowOf(news).getNextStartedActivity().getStringExtra("current"));
		assertTrue(news.isFinishing());
	}

	static java.util.List<String> ids(java.util.List<?> list, java.util.List<?> gallery) {
		java.util.List<String> ids = new java.util.ArrayList<>();
		// List ids come first, then gallery ids, so the comparison also checks their order.
		for (Object o : list) ids.add(((Order) o).getLegalinforId());
		for (Object o : gallery) ids.add(((Order) o).getLegalinforId());
		return ids;
	}

	@Test
	public void offlineTheLastListShowsFromTheCacheInItsOrderAndOpeningAsksForTheNetwork() throws Exception {
		AnnouncementTabActivity online = focusTab();
		java.util.List<String> shown = ids(online.hotItems, online.galleryItems);
		android.net.ConnectivityManager cm = (android.net.ConnectivityManager) RuntimeEnvironment.getApplication()
				.getSystemService(android.content.Context.CONNECTIVITY_SERVICE);
		// Removes the active network. The second focusTab then builds its lists from the cache
		// that the online run left behind.
		shadowOf(cm).setActiveNetworkInfo(null);
		AnnouncementTabActivity tab = focusTab();
		assertEquals(shown, ids(tab.hotItems, tab.galleryItems));
		tab.listView.performItemClick(null, 0, 0);
		// Offline, tapping a row shows the "网络未连接" alert and starts no screen.
		assertEquals("网络未连接", shadowOf(org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
		assertEquals(null, shadowOf(tab).getNextStartedActivity());
	}

	@Test
	public void popularLawFromANotificationIsCollectedAndUncollected() throws Exception {
		Device.login("13900000001", "123456");
		PopularLawInfoActivity law = (PopularLawInfoActivity) Device.open(notice(PopularLawInfoActivity.class, "2006"));
		// Waits for the detail request to fill in the title before the collected state is read.
		until(() -> "民法典施行后的十大变化".equals(text(law, R.id.title)));
		Device.settle(300);
		assertTrue(!law.collected);
		law.collectButton.performClick();
		until(() -> law.collected);
		assertTrue(ShadowToast.showedToast("收藏成功"));
		law.collectButton.performClick();
		until(() -> !law.collected);
		assertTrue(ShadowToast.showedToast("取消收藏成功"));
	}
}
