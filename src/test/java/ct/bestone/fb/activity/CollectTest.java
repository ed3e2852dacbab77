/*
 * Tests the user's collections of news and popular-law items, reached from the personal screen.
 * Setup logs in against a freshly reset stub backend and clears toasts. collect opens a detail
 * screen with the bean the list would pass and collects it; openCollections then opens the tab
 * screen, whose current tab activity comes from the LocalActivityManager. Tests wait for each
 * tab's item list to reach a count before asserting. Un-collecting from a detail screen only shows
 * in the list after the tab is resumed again.
 */
package ct.bestone.fb.activity;

import static ct.bestone.fb.activity.LoginRegisterTest.resume;
import static ct.bestone.fb.activity.LoginRegisterTest.toastAfter;
import static ct.bestone.fb.activity.MyRightsTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ListView;
import android.widget.TextView;

import ct.bestone.fb.Device;
import ct.bestone.fb.api.UserApi;
import ct.bestone.fb.model.Note;
import java.io.Serializable;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import stub.server.StubServer;

/** Jobs 14-16 of area D: my collections of news and popular law, opening, un-collecting and deleting one. */
@RunWith(RobolectricTestRunner.class)
public class CollectTest {
	private PersonalActivity personal;

	@Before
	public void setUp() throws Exception {
		Device.startBackend();
		StubServer.reset();
		MainTabActivity.loggedIn = false;
		// Login happens before the personal tab is built, so that screen opens in its logged-in
		// state.
		Device.login("13900000001", "123456");
		personal = LoginRegisterTest.personalTab();
		// Clears the toasts from setup, so the first toastAfter sees only the collect toast.
		ShadowToast.reset();
	}

	/** Opens a detail screen the way the lists do (the bean the detail request gives) and taps its collect button. */
	private static Activity collect(Class<? extends Activity> screen, String key, Serializable bean) throws Exception {
		Bundle extras = new Bundle();
		// The extra key is the one the detail screen reads its bean from: "newsInfoBean" for news,
		// "popularLawBean" for popular law.
		extras.putSerializable(key, bean);
		Activity detail = Device.open(new Intent(RuntimeEnvironment.getApplication(), screen).putExtras(extras));
		Device.settle(500);
		detail.findViewById(R.id.btn_collect).performClick();
		assertEquals("收藏成功", toastAfter(5000));
		// Cleared so the caller's next toast check cannot match this "收藏成功".
		ShadowToast.reset();
		return detail;
	}

	private CollectTabActivity openCollections() throws Exception {
		personal.findViewById(R.id.ll_mycollect).performClick();
		return (CollectTabActivity) Device.next(personal);
	}

	private static String row(ListView list, int row) {
		// The adapter's positions count header views, so data row 0 sits at the header count.
		return ((TextView) list.getAdapter().getView(row + list.getHeaderViewsCount(), null, list)
				.findViewById(R.id.text_title)).getText().toString();
	}

	@Test
	public void collectedNewsIsListedOpensAndLeavesWhenUncollected() throws Exception {
		UserApi api = new UserApi(RuntimeEnvironment.getApplication());
		collect(NewsInfoActivity.class, "newsInfoBean", (Serializable) api.getLegalInfoDetailList("1021").get(0));
		collect(NewsInfoActivity.class, "newsInfoBean", (Serializable) api.getLegalInfoDetailList("1022").get(0));
		CollectTabActivity tabs = openCollections();
		CollectNewsActivity news = (CollectNewsActivity) tabs.getLocalActivityManager().getCurrentActivity();
		waitFor(news.items, 2);
		// Row 0 is the item that is opened and un-collected below. Since 1021 is the one left, row
		// 0 holds the item collected from 1022.
		assertEquals("最高法发布劳动争议典型案例", row(news.listView, 0));
		news.listView.performItemClick(null, news.listView.getHeaderViewsCount(), 0);
		Device.settle(1000);
		NewsInfoActivity detail = (NewsInfoActivity) Device.next(news);
		Device.settle(500);
		detail.findViewById(R.id.btn_collect).performClick();
		assertEquals("取消收藏成功", toastAfter(5000));
		// The list reloads only when the screen resumes, so the un-collect is not visible before
		// this call.
		resume(news);
		waitFor(news.items, 1);
		assertEquals(1, news.items.size());
		assertEquals("1021", ((Note) news.items.get(0)).getContentId());
	}

	@Test
	public void longPressDeletesACollectedPopularLaw() throws Exception {
		UserApi api = new UserApi(RuntimeEnvironment.getApplication());
		collect(PopularLawInfoActivity.class, "popularLawBean", (Serializable) api.getDynLawDetailListById("2006").get(0));
		CollectTabActivity tabs = openCollections();
		tabs.getTabWidget().getChildAt(1).performClick();
		CollectPopularActivity popular = (CollectPopularActivity) tabs.getLocalActivityManager().getCurrentActivity();
		waitFor(popular.items, 1);
		assertEquals(1, popular.items.size());
		ListView list = popular.listView;
		// Calls the long-click listener directly with a null view, at the first data position
		// after the headers.
		list.getOnItemLongClickListener().onItemLongClick(list, null, list.getHeaderViewsCount(), 0);
		assertEquals("是否删除收藏？", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.text_version)).getText().toString());
		ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok).performClick();
		assertEquals("删除成功", toastAfter(5000));
		waitFor(popular.items, 0);
		assertEquals(0, popular.items.size());
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
	}

	@Test
	public void popularLawUncollectedInItsDetailLeavesTheList() throws Exception {
		UserApi api = new UserApi(RuntimeEnvironment.getApplication());
		collect(PopularLawInfoActivity.class, "popularLawBean", (Serializable) api.getDynLawDetailListById("2006").get(0));
		CollectTabActivity tabs = openCollections();
		tabs.getTabWidget().getChildAt(1).performClick();
		CollectPopularActivity popular = (CollectPopularActivity) tabs.getLocalActivityManager().getCurrentActivity();
		waitFor(popular.items, 1);
		popular.listView.performItemClick(null, popular.listView.getHeaderViewsCount(), 0);
		Device.settle(1000);
		PopularLawInfoActivity detail = (PopularLawInfoActivity) Device.next(popular);
		Device.settle(500);
		detail.findViewById(R.id.btn_collect).performClick();
		assertEquals("取消收藏成功", toastAfter(5000));
		resume(popular);
		waitFor(popular.items, 0);
		assertEquals(0, popular.items.size());
	}

	@Test
	public void moreThanAPageOfCollectionsPages() throws Exception {
		UserApi api = new UserApi(RuntimeEnvironment.getApplication());
		// Collects ids 1001 to 1021, which is 21 items: one full page of 20 plus one. "0000" is
		// the success code checked for each.
		for (int id = 1001; id < 1022; id++) {
			assertEquals("0000", api.collectLegalInfo(String.valueOf(id)).getResultCode());
		}
		CollectTabActivity tabs = openCollections();
		CollectNewsActivity news = (CollectNewsActivity) tabs.getLocalActivityManager().getCurrentActivity();
		waitFor(news.items, 20);
		assertTrue(CollectNewsActivity.isFooterAdded(news));
		// The footer loads the 21st item and is then removed, since no further page exists.
		news.footerView.performClick();
		waitFor(news.items, 21);
		assertEquals(21, news.items.size());
		assertFalse(CollectNewsActivity.isFooterAdded(news));
	}

	@Test
	public void backClosesTheCollections() throws Exception {
		CollectTabActivity tabs = openCollections();
		tabs.findViewById(R.id.btn_back).performClick();
		assertTrue(tabs.isFinishing());
	}
}
