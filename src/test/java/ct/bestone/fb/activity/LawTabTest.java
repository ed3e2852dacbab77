/*
 * Drives the law tab as MainTabActivity hosts it, against the stub backend. It covers categories,
 * article lists paged by 20, article detail with related answered questions, pushed articles and
 * search. It also covers the popular-law pager with its dots, collecting and uncollecting popular
 * laws in the detail and in the personal collection list, and offline fallbacks. openLawTab builds
 * a fresh MainTabActivity for each test after resetting the backend and the login flag, then
 * selects tab 1. The controller is kept in main so tests can pause and resume the host around
 * child activities.
 */
package ct.bestone.fb.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.ListView;
import android.widget.TabWidget;
import android.widget.TextView;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import ct.bestone.fb.Device;
import ct.bestone.fb.model.Book;
import ct.bestone.fb.model.Pair;
import ct.bestone.fb.model.Record;
import stub.server.StubServer;

/** The law tab (法典) as MainTabActivity hosts it: categories, articles, search, popular laws and their collection. */
@RunWith(RobolectricTestRunner.class)
public class LawTabTest {

	/**
	 * Kept so tests can pause the host before a popular-law detail opens and resume it afterwards,
	 * which reloads the law tab's firstLaw.
	 */
	private ActivityController<MainTabActivity> main;
	private LearnLawTabActivity law;

	@Before
	public void openLawTab() throws Exception {
		Device.startBackend();
		StubServer.reset();
		MainTabActivity.loggedIn = false;
		Device.phone(RuntimeEnvironment.getApplication());
		main = Robolectric.buildActivity(MainTabActivity.class).setup();
		((TabWidget) main.get().findViewById(android.R.id.tabs)).getChildAt(1).performClick();
		law = (LearnLawTabActivity) main.get().getCurrentActivity();
	}

	private static String text(Activity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	/**
	 * Clicks a category row, passing the row as both position and id, and settles 800 ms so the
	 * first page of articles has loaded.
	 */
	private LawCommonListActivity category(int row) throws Exception {
		ListView categories = (ListView) law.findViewById(R.id.lawc_listView);
		categories.performItemClick(categories.getChildAt(row), row, row);
		LawCommonListActivity list = (LawCommonListActivity) Device.next(law);
		Device.settle(800);
		return list;
	}

	/**
	 * Opens the popular page, taps the detail button on page 0 and pauses the host before the
	 * detail activity is taken from the started intents.
	 */
	private PopularLawInfoActivity firstPopularLaw() throws Exception {
		law.findViewById(R.id.lawtab_p).performClick();
		Device.settle(800);
		((View) law.pages.get(0)).findViewById(R.id.seeInfoButton).performClick();
		main.pause();
		PopularLawInfoActivity info = (PopularLawInfoActivity) Device.next(law);
		Device.settle(500);
		return info;
	}

	/**
	 * A null active network makes connectivity checks report no network for every later call in
	 * the test.
	 */
	private void offline() {
		ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
		shadowOf(cm).setActiveNetworkInfo(null);
	}

	@Test
	public void aCategoryListsItsArticlesTwentyAPage() throws Exception {
		ListView categories = (ListView) law.findViewById(R.id.lawc_listView);
		// The seeded data has 11 categories. Category 1 holds 21 articles: a page of 20 with a
		// "更多" footer, then 1 more, after which the footer goes away.
		assertEquals(11, categories.getCount());
		LawCommonListActivity list = category(1);
		assertEquals("劳动纠纷", text(list, R.id.txt_Title));
		assertEquals(20, list.items.size());
		assertEquals("更多", list.moreText.getText().toString());
		assertTrue(LawCommonListActivity.isFooterAttached(list));
		list.footerView.performClick();
		Device.settle(800);
		assertEquals(21, list.items.size());
		assertFalse(LawCommonListActivity.isFooterAttached(list));
	}

	@Test
	public void anArticleShowsItsTextAndItsCategorysAnsweredQuestions() throws Exception {
		LawCommonListActivity list = category(1);
		list.listView.performItemClick(null, 1, 1);
		LawCommonInfoActivity info = (LawCommonInfoActivity) Device.next(list);
		assertEquals("劳动者医疗期", text(info, R.id.title));
		assertEquals("来源：法律秘书", text(info, R.id.from));
		assertEquals("三至二十四个月。", text(info, R.id.content));
		info.relateButton.performClick();
		assertEquals(LoginActivity.class.getName(), shadowOf(info).getNextStartedActivity().getComponent().getClassName());
		// Setting the static flag directly is enough for the client's login check. The related
		// list is then filtered by the article's category.
		MainTabActivity.loggedIn = true;
		info.relateButton.performClick();
		AnswerdListActivity related = (AnswerdListActivity) Device.next(info);
		Device.settle(800);
		assertEquals("劳动纠纷", related.screenText.getText().toString());
		assertEquals("公司不签劳动合同", ((ct.bestone.fb.model.Lawsuit) related.items.get(0)).getTitle());
	}

	@Test
	public void aPushedArticleLoadsByItsIdAndBackGoesToTheLawTab() throws Exception {
		Pair notice = new Pair();
		notice.setNewId("4001");
		LawCommonInfoActivity info = (LawCommonInfoActivity) Device.open(new Intent(law, LawCommonInfoActivity.class)
				.putExtra("nofication", "1").putExtra("noticeItemBean", notice));
		Device.settle(500);
		assertEquals("法定结婚年龄", text(info, R.id.title));
		info.backButton.performClick();
		assertEquals("1", shadowOf(info).getNextStartedActivity().getStringExtra("current"));
		assertTrue(info.isFinishing());
	}

	@Test
	public void searchListsHitsAndSaysWhenThereAreNone() throws Exception {
		law.findViewById(R.id.lawtab_search).performClick();
		LawCommonSearchActivity search = (LawCommonSearchActivity) Device.next(law);
		((TextView) search.findViewById(R.id.edit_search)).setText("工资");
		Device.settle(800);
		// "工资" matches 6 seeded articles. Clicking a hit passes its Book as "lawCommonBean", and
		// an empty result shows a toast instead of a list.
		assertEquals(6, search.results.size());
		search.listView.performItemClick(null, 5, 5);
		assertEquals("未签劳动合同二倍工资", ((Book) shadowOf(search).getNextStartedActivity().getSerializableExtra("lawCommonBean")).getTitle());
		((TextView) search.findViewById(R.id.edit_search)).setText("无此词");
		Device.settle(800);
		assertEquals(0, search.results.size());
		assertEquals("没有搜索结果", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void popularLawsShowTheNewestThreeOnPagesWithDots() throws Exception {
		law.findViewById(R.id.lawtab_p).performClick();
		Device.settle(800);
		assertEquals(View.VISIBLE, law.popularLayout.getVisibility());
		assertEquals(View.GONE, law.lawLayout.getVisibility());
		assertEquals("民法典施行后的十大变化", ((TextView) ((View) law.pages.get(0)).findViewById(R.id.title)).getText().toString());
		assertEquals("劳动合同法要点", ((TextView) ((View) law.pages.get(1)).findViewById(R.id.title)).getText().toString());
		// Moving to page 1 switches the focused drawable from the first dot to the second;
		// getCreatedFromResId tells which drawable each dot was given.
		law.lawPager.setCurrentItem(1);
		assertEquals(R.drawable.page_indicator_focused, shadowOf(law.indicatorTwo.getBackground()).getCreatedFromResId());
		assertEquals(R.drawable.page_indicator, shadowOf(law.indicatorOne.getBackground()).getCreatedFromResId());
		law.findViewById(R.id.lawtab_c).performClick();
		assertEquals(View.VISIBLE, law.lawLayout.getVisibility());
	}

	@Test
	public void collectingAPopularLawNeedsALogin() throws Exception {
		PopularLawInfoActivity info = firstPopularLaw();
		assertEquals("民法典施行后的十大变化", text(info, R.id.title));
		info.collectButton.performClick();
		assertEquals(LoginActivity.class.getName(), shadowOf(info).getNextStartedActivity().getComponent().getClassName());
		// A logged-out tap goes to login and leaves the law uncollected.
		assertFalse(info.collected);
	}

	@Test
	public void aCollectedPopularLawStaysCollectedAndCanBeUncollected() throws Exception {
		Device.login("13900000001", "123456");
		PopularLawInfoActivity info = firstPopularLaw();
		info.collectButton.performClick();
		Device.settle(500);
		assertEquals("收藏成功", ShadowToast.getTextOfLatestToast());
		info.backButton.performClick();
		// Resuming the host reloads the popular laws, so firstLaw shows collect "1", and the
		// reopened detail starts collected; a second tap uncollects.
		main.resume();
		Device.settle(500);
		assertEquals("1", law.firstLaw.getIsCollect());
		info = firstPopularLaw();
		assertTrue(info.collected);
		info.collectButton.performClick();
		Device.settle(500);
		assertEquals("取消收藏成功", ShadowToast.getTextOfLatestToast());
		assertFalse(info.collected);
	}

	@Test
	public void sharingAPopularLawTextsItsTitle() throws Exception {
		PopularLawInfoActivity info = firstPopularLaw();
		info.shareButton.performClick();
		assertTrue(info.popupMenu.isShowing());
		shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.btn_message).performClick();
		Intent sms = shadowOf(info).getNextStartedActivity();
		assertEquals(Intent.ACTION_SENDTO, sms.getAction());
		// Sharing by message uses ACTION_SENDTO with the title in 【】 inside sms_body.
		assertTrue(sms.getStringExtra("sms_body").contains("【民法典施行后的十大变化】"));
	}

	@Test
	public void myCollectedPopularLawsOpenAndDrop() throws Exception {
		Device.login("13900000001", "123456");
		firstPopularLaw().collectButton.performClick();
		Device.settle(500);
		main.resume();
		((TabWidget) main.get().findViewById(android.R.id.tabs)).getChildAt(3).performClick();
		Activity personal = main.get().getCurrentActivity();
		personal.findViewById(R.id.ll_mycollect).performClick();
		ActivityController<CollectTabActivity> tabs = Robolectric.buildActivity(CollectTabActivity.class, shadowOf(personal).getNextStartedActivity()).setup();
		((TabWidget) tabs.get().findViewById(android.R.id.tabs)).getChildAt(1).performClick();
		CollectPopularActivity collected = (CollectPopularActivity) tabs.get().getCurrentActivity();
		Device.settle(800);
		assertEquals(1, collected.items.size());
		collected.listView.performItemClick(null, 1, 1);
		Device.settle(500);
		tabs.pause();
		PopularLawInfoActivity info = (PopularLawInfoActivity) Device.next(collected);
		assertEquals("民法典施行后的十大变化", text(info, R.id.title));
		info.collectButton.performClick();
		Device.settle(500);
		// Uncollecting from the detail and then resuming the collection tabs reloads the list,
		// which ends empty.
		tabs.resume();
		Device.settle(500);
		assertEquals(0, collected.items.size());
	}

	@Test
	public void deletingACollectedPopularLawAsksFirst() throws Exception {
		Device.login("13900000001", "123456");
		firstPopularLaw().collectButton.performClick();
		Device.settle(500);
		ActivityController<CollectTabActivity> tabs = Robolectric.buildActivity(CollectTabActivity.class).setup();
		((TabWidget) tabs.get().findViewById(android.R.id.tabs)).getChildAt(1).performClick();
		CollectPopularActivity collected = (CollectPopularActivity) tabs.get().getCurrentActivity();
		Device.settle(800);
		// A long press asks for confirmation in a dialog. Only btn_ok deletes, after which the
		// list is reloaded empty.
		collected.listView.getOnItemLongClickListener().onItemLongClick(collected.listView, null, 1, 1);
		assertEquals("是否删除收藏？", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.text_version)).getText().toString());
		ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok).performClick();
		Device.settle(800);
		assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
		assertEquals(0, collected.items.size());
	}

	@Test
	public void offlineTheArticlesOfACategoryComeFromTheCopyOfTheirFirstPage() throws Exception {
		// The first, online visit stores a copy of the category's first page; the offline visit
		// reads those 20 articles back. Opening an article offline starts nothing and shows a
		// "网络未连接" dialog.
		category(1);
		offline();
		LawCommonListActivity list = category(1);
		assertEquals(20, list.items.size());
		assertEquals("劳动者医疗期", ((Book) list.items.get(0)).getTitle());
		list.listView.performItemClick(null, 1, 1);
		assertEquals(null, shadowOf(list).getNextStartedActivity());
		assertEquals("网络未连接", shadowOf(ShadowDialog.getLatestDialog()).getTitle());
	}

	@Test
	public void offlinePopularLawsShowTheTextAsItCame() throws Exception {
		Record law1 = new Record();
		law1.setDynLawId("2001");
		law1.setTitle("民法典施行后的十大变化");
		law1.setSendTime("2024-05-30 08:00:00");
		law1.setDynLawContent("<p>第(一)条 50%_[注]/</p>");
		law1.setIsCollect("0");
		// The record is saved straight into the tab's store. The offline page shows its content
		// exactly as stored, markup and symbols included, and sets firstLaw from it.
		law.store.savePopularLaws(Arrays.asList(law1));
		offline();
		law.findViewById(R.id.lawtab_p).performClick();
		Device.settle(500);
		assertEquals("<p>第(一)条 50%_[注]/</p>", ((Record) law.lawItems.get(0)).getDynLawContent());
		assertEquals("民法典施行后的十大变化", ((TextView) ((View) law.pages.get(0)).findViewById(R.id.title)).getText().toString());
		assertNotNull(law.firstLaw);
	}
}
