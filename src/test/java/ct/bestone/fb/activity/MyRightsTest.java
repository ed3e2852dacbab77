/*
 * Logs in, opens my rights reports from the personal tab and checks the published and republish
 * tabs, reusing LoginRegisterTest's helpers. Lists load asynchronously, so waitFor polls the
 * activities' public dataList until it reaches the expected size. Rows are Form objects, and list
 * positions are offset by the header count wherever the test clicks or draws a row.
 */
package ct.bestone.fb.activity;

import static ct.bestone.fb.activity.LoginRegisterTest.toastAfter;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import ct.bestone.fb.Device;
import ct.bestone.fb.model.Form;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import stub.server.StubServer;

/** Jobs 11-13 of area D: my rights reports, published and to republish, paging, opening and deleting one. */
@RunWith(RobolectricTestRunner.class)
public class MyRightsTest {
	/**
	 * The tab host started by the personal tab's rights row.
	 */
	private MyRightsTabActivity tabs;

	@Before
	public void setUp() throws Exception {
		Device.startBackend();
		StubServer.reset();
		MainTabActivity.loggedIn = false;
		Device.login("13900000001", "123456");
		PersonalActivity personal = LoginRegisterTest.personalTab();
		personal.findViewById(R.id.ll_myrights).performClick();
		tabs = (MyRightsTabActivity) Device.next(personal);
		// Cleared so that toastAfter in a test waits for a toast from the test's own steps.
		ShadowToast.reset();
	}

	/**
	 * Polls up to 5 s (50 × 100 ms) until the list has the given size. It then settles once more
	 * so that view updates posted after the data change also run. It returns quietly on timeout,
	 * and the caller's assertion reports the failure.
	 */
	static void waitFor(List<?> rows, int size) throws InterruptedException {
		for (int t = 0; t < 50 && rows.size() != size; t++) {
			Device.settle(100);
		}
		Device.settle(100);
	}

	static String rowTitle(ListView list, int row) {
		// Draws a fresh row through the adapter, offset past the headers, so row 0 is the first
		// report.
		View view = list.getAdapter().getView(row + list.getHeaderViewsCount(), null, list);
		return ((TextView) view.findViewById(R.id.text_title)).getText().toString();
	}

	@Test
	public void publishedListPagesAndOpensAReport() throws Exception {
		MyRightsPublishedActivity published = (MyRightsPublishedActivity) tabs.getLocalActivityManager().getCurrentActivity();
		waitFor(published.dataList, 20);
		assertEquals(20, published.dataList.size());
		// A full page of 20 leaves a footer for the next page, and after 21 it is gone.
		assertTrue(published.hasMoreFooter());
		published.footerView.performClick();
		waitFor(published.dataList, 21);
		assertEquals(21, published.dataList.size());
		assertFalse(published.hasMoreFooter());
		Form first = (Form) published.dataList.get(0);
		assertEquals(first.getTitle(), rowTitle(published.listView, 0));
		ListView list = published.listView;
		// Position headerCount is the first report, and the id argument is not used for the
		// lookup.
		list.performItemClick(null, list.getHeaderViewsCount(), 0);
		Intent open = shadowOf(published).getNextStartedActivity();
		assertEquals(RightsInfoActivity.class.getName(), open.getComponent().getClassName());
		// The report is passed to RightsInfoActivity as a serializable "rightsBean" extra.
		assertEquals(first.getRightsinforId(), ((Form) open.getSerializableExtra("rightsBean")).getRightsinforId());
	}

	@Test
	public void republishTabListsTheRefusedReportsAndDropsOneRepublished() throws Exception {
		tabs.getTabWidget().getChildAt(1).performClick();
		MyRightsRepublishActivity republish = (MyRightsRepublishActivity) tabs.getLocalActivityManager().getCurrentActivity();
		waitFor(republish.dataList, 2);
		assertEquals(2, republish.dataList.size());
		assertFalse(republish.hasMoreFooter());
		// A refused report opens the edit screen so it can be submitted again.
		republish.listView.performItemClick(null, republish.listView.getHeaderViewsCount(), 0);
		RightsActivity edit = (RightsActivity) Device.next(republish);
		Device.settle(500);
		edit.findViewById(R.id.btn_submit).performClick();
		assertTrue(toastAfter(5000).startsWith("已成功发布"));
		assertTrue(edit.isFinishing());
		// Resuming the tab makes it reload, and the resubmitted report drops out, leaving 1.
		LoginRegisterTest.resume(republish);
		waitFor(republish.dataList, 1);
		assertEquals(1, republish.dataList.size());
	}

	@Test
	public void longPressDeletesAReport() throws Exception {
		tabs.getTabWidget().getChildAt(1).performClick();
		MyRightsRepublishActivity republish = (MyRightsRepublishActivity) tabs.getLocalActivityManager().getCurrentActivity();
		waitFor(republish.dataList, 2);
		// The second report's id, expected to be the one left after the first is deleted.
		String kept = ((Form) republish.dataList.get(1)).getRightsinforId();
		ListView list = republish.listView;
		list.getOnItemLongClickListener().onItemLongClick(list, null, list.getHeaderViewsCount(), 0);
		assertEquals("是否删除维权爆料？", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.text_version)).getText().toString());
		ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok).performClick();
		assertEquals("删除成功", toastAfter(5000));
		waitFor(republish.dataList, 1);
		assertEquals(1, republish.dataList.size());
		assertEquals(kept, ((Form) republish.dataList.get(0)).getRightsinforId());
		// The confirm dialog is dismissed after the delete.
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
	}

	@Test
	public void deletingAfterPagingShowsTheListWithoutIt() throws Exception {
		MyRightsPublishedActivity published = (MyRightsPublishedActivity) tabs.getLocalActivityManager().getCurrentActivity();
		waitFor(published.dataList, 20);
		published.footerView.performClick();
		waitFor(published.dataList, 21);
		String gone = ((Form) published.dataList.get(0)).getRightsinforId();
		ListView list = published.listView;
		list.getOnItemLongClickListener().onItemLongClick(list, null, list.getHeaderViewsCount(), 0);
		ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok).performClick();
		assertEquals("删除成功", toastAfter(5000));
		// After paging to 21, deleting one reloads the list to 20, and none of them is the deleted
		// report.
		waitFor(published.dataList, 20);
		assertEquals(20, published.dataList.size());
		for (Object row : published.dataList) {
			assertNotEquals(gone, ((Form) row).getRightsinforId());
		}
	}

	@Test
	public void backReturnsToThePersonalTab() throws Exception {
		tabs.findViewById(R.id.btn_back).performClick();
		Intent back = shadowOf((android.app.Activity) tabs).getNextStartedActivity();
		assertEquals(MainTabActivity.class.getName(), back.getComponent().getClassName());
		// Back starts MainTabActivity with "current" set to "3", the personal tab's index as a
		// string, and closes the tab host.
		assertEquals("3", back.getStringExtra("current"));
		assertTrue(tabs.isFinishing());
	}
}
