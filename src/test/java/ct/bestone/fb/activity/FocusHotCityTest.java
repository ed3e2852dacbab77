/*
 * Tests the focus screen's hot tab and the city picker, with the stub backend reset and the phone
 * set up before each test. hotTab opens the hot tab screen from the focus tab. Each sub-tab's
 * activity comes from the LocalActivityManager, so its lists can be read directly once waitFor
 * sees them filled. The city picker writes WelcomeActivity's static area code and city, and the
 * shared teardown in FocusNewsTest puts them back.
 */
package ct.bestone.fb.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.TabActivity;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import ct.bestone.fb.Device;
import ct.bestone.fb.model.Applicant;
import ct.bestone.fb.model.Evidence;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** 聚焦's hot tab (lawyer comments, user comments, ranking) and the city choice. */
@RunWith(RobolectricTestRunner.class)
public class FocusHotCityTest {

	@Before
	public void up() throws Exception {
		Device.startBackend();
		stub.server.StubServer.reset();
		Device.phone(RuntimeEnvironment.getApplication());
		MainTabActivity.loggedIn = false;
	}

	@After
	public void down() {
		// Reuses FocusNewsTest's teardown, which resets the static login and city fields.
		new FocusNewsTest().down();
	}

	static TabActivity hotTab() throws Exception {
		AnnouncementTabActivity tab = FocusNewsTest.focusTab();
		tab.findViewById(R.id.btn_hot).performClick();
		return (TabActivity) Device.next(tab);
	}

	static Activity current(TabActivity host) {
		return host.getLocalActivityManager().getCurrentActivity();
	}

	static void waitFor(List<?> items) throws Exception {
		// Up to 30 rounds of settle(100), stopping once the list has items. If it stays empty the
		// loop simply ends and the next assertion fails.
		for (int t = 0; t < 30 && items.isEmpty(); t++) {
			Device.settle(100);
		}
	}

	static String text(Activity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	@Test
	public void lawyerCommentsPageReloadAndOpenTheirReport() throws Exception {
		TabActivity host = hotTab();
		HotLawyerActivity lawyers = (HotLawyerActivity) current(host);
		waitFor(lawyers.lawyers);
		Applicant first = (Applicant) lawyers.lawyers.get(0);
		// The test pairs position 1 with item 0: the rows sit one place after the list's start.
		lawyers.listView.performItemClick(null, 1, 0);
		Device.settle(500);
		RightsInfoActivity info = (RightsInfoActivity) Device.next(host);
		assertEquals(first.getTitle(), text(info, R.id.title));
		assertTrue(text(info, R.id.text_lawyer).contains(first.getCommContent()));
		// Worked paging: 20 on the first page, 23 after More, and back to 20 once a pull reloads
		// page 1.
		assertEquals(20, lawyers.lawyers.size());
		lawyers.footerView.performClick();
		FocusNewsTest.until(() -> lawyers.lawyers.size() > 20);
		assertEquals(23, lawyers.lawyers.size());
		FocusNewsTest.pull(lawyers.refreshList);
		FocusNewsTest.until(() -> lawyers.lawyers.size() == 20);
		assertEquals(20, lawyers.lawyers.size());
	}

	@Test
	public void userCommentsOpenTheNewsOrReportTheyBelongTo() throws Exception {
		TabActivity host = hotTab();
		host.getTabHost().setCurrentTab(1);
		HotUserActivity users = (HotUserActivity) current(host);
		waitFor(users.users);
		int news = -1, rights = -1;
		// Finds the first comment of type "1", which opens news, and of type "2", which opens a
		// report. The stub data must hold both types.
		for (int i = 0; i < users.users.size(); i++) {
			String type = ((Applicant) users.users.get(i)).getCommType();
			if ("1".equals(type) && news < 0) news = i;
			if ("2".equals(type) && rights < 0) rights = i;
		}
		// The +1 keeps the same one-place offset as the lawyer list.
		users.listView.performItemClick(null, news + 1, 0);
		Device.settle(500);
		NewsInfoActivity opened = (NewsInfoActivity) Device.next(host);
		assertEquals(((Applicant) users.users.get(news)).getTitle(), text(opened, R.id.title));
		users.listView.performItemClick(null, rights + 1, 0);
		Device.settle(500);
		RightsInfoActivity report = (RightsInfoActivity) Device.next(host);
		assertEquals(((Applicant) users.users.get(rights)).getTitle(), text(report, R.id.title));
	}

	@Test
	public void rankingIsOrderedByCommentsOpensTheItemAndRecountsOnReturn() throws Exception {
		Device.login("13900000001", "123456");
		TabActivity host = hotTab();
		host.getTabHost().setCurrentTab(2);
		HotBulletinActivity ranking = (HotBulletinActivity) current(host);
		waitFor(ranking.bulletinItems);
		List<?> rows = ranking.bulletinItems;
		// Each row's comment count must be at least the next row's, so the ranking is descending.
		for (int i = 1; i < rows.size(); i++) {
			assertTrue(Integer.parseInt(((Evidence) rows.get(i - 1)).getCommNum()) >= Integer.parseInt(((Evidence) rows.get(i)).getCommNum()));
		}
		Evidence top = (Evidence) rows.get(0);
		int count = Integer.parseInt(top.getCommNum());
		ranking.listView.performItemClick(null, 1, 0);
		Device.settle(500);
		NewsInfoActivity opened = (NewsInfoActivity) Device.next(host);
		assertEquals(top.getTitle(), text(opened, R.id.title));

		opened.commentButton.performClick();
		CommendActivity comments = (CommendActivity) Device.next(opened);
		comments.findViewById(R.id.btn_com).performClick();
		CommendWriteActivity write = (CommendWriteActivity) Device.next(comments);
		write.contentEdit.setText("顶");
		write.findViewById(R.id.btn_send).performClick();
		FocusNewsTest.until(write::isFinishing);
		// Calling onResume directly makes the ranking reload, as returning to it would. The top
		// row's count must then be one higher.
		ranking.onResume();
		FocusNewsTest.until(() -> !String.valueOf(count).equals(((Evidence) ranking.bulletinItems.get(0)).getCommNum()));
		assertEquals(String.valueOf(count + 1), ((Evidence) ranking.bulletinItems.get(0)).getCommNum());
	}

	static int row(ListView list, String name) {
		// Renders every row through the adapter and returns the index of the first one showing the
		// name. A name that is not listed fails the test.
		for (int i = 0; i < list.getCount(); i++) {
			TextView city = (TextView) list.getAdapter().getView(i, null, list).findViewById(R.id.text_city);
			if (name.equals(city.getText().toString())) return i;
		}
		throw new AssertionError(name + " not listed");
	}

	@Test
	public void choosingACityByProvinceOrBySearch() throws Exception {
		AnnouncementTabActivity tab = FocusNewsTest.focusTab();
		tab.findViewById(R.id.btn_gps).performClick();
		Activity choose = Device.next(tab);
		ListView list = (ListView) choose.findViewById(R.id.listview);
		// Tapping a province swaps the same list to its cities, so row is looked up again for the
		// city.
		list.performItemClick(null, row(list, "广东省"), 0);
		list.performItemClick(null, row(list, "深圳市"), 0);
		assertEquals("440300", WelcomeActivity.areaCode);
		assertEquals("深圳市", WelcomeActivity.currentCity);
		assertEquals(MainTabActivity.class.getName(), shadowOf(choose).getNextStartedActivity().getComponent().getClassName());
		assertTrue(choose.isFinishing());

		tab.findViewById(R.id.btn_gps).performClick();
		choose = Device.next(tab);
		choose.findViewById(R.id.text_search).performClick();
		SearchCityActivity search = (SearchCityActivity) Device.next(choose);
		// Typing alone runs the search; no match shows the "无搜索结果" toast.
		search.searchEdit.setText("不存在");
		Device.settle(500);
		assertEquals("无搜索结果", ShadowToast.getTextOfLatestToast());
		search.searchEdit.setText("杭州");
		waitFor(search.cityList);
		((ListView) search.findViewById(R.id.listview)).performItemClick(null, 0, 0);
		assertEquals("杭州市", WelcomeActivity.currentCity);
		assertEquals("330100", WelcomeActivity.areaCode);
		assertTrue(search.isFinishing());
	}
}
