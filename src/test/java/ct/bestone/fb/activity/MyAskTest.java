/*
 * Logs in, follows the personal tab's my-questions row and builds MyAskTabActivity from the intent
 * it started. It then drives the answered list, the unanswered list and the thread screen, reading
 * their public fields directly. Each asynchronous step is followed by a fixed Device.settle rather
 * than polling. A thread is built by hand while the tab host is paused, and the tab host is later
 * resumed so that its list reloads.
 */
package ct.bestone.fb.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.ListView;
import android.widget.TabWidget;
import android.widget.TextView;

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
import ct.bestone.fb.model.CaseRecord;
import ct.bestone.fb.model.Lawsuit;
import stub.server.StubServer;

/** My questions (个人 → 我的咨询): the answered and unanswered tabs, a thread, follow-ups, ending, rating, deleting. */
@RunWith(RobolectricTestRunner.class)
public class MyAskTest {

	/**
	 * Kept as a controller so tests can pause and resume the tab host around a thread screen.
	 */
	private ActivityController<MyAskTabActivity> tabs;

	@Before
	public void openMyQuestions() throws Exception {
		Device.startBackend();
		StubServer.reset();
		// Cleared before logging in, because the flag is static and survives earlier tests.
		MainTabActivity.loggedIn = false;
		Device.login("13900000001", "123456");
		MainTabActivity main = Robolectric.buildActivity(MainTabActivity.class).setup().get();
		((TabWidget) main.findViewById(android.R.id.tabs)).getChildAt(3).performClick();
		Activity personal = main.getCurrentActivity();
		personal.findViewById(R.id.ll_myask).performClick();
		tabs = Robolectric.buildActivity(MyAskTabActivity.class, shadowOf(personal).getNextStartedActivity()).setup();
		// Gives the first tab time to load its first page.
		Device.settle(800);
	}

	private MyAskAnsweredActivity answered() {
		// The answered tab is the one shown first, so the cast holds until another tab is clicked.
		return (MyAskAnsweredActivity) tabs.get().getCurrentActivity();
	}

	private MyAskUnAnswerActivity unanswered() throws Exception {
		((TabWidget) tabs.get().findViewById(android.R.id.tabs)).getChildAt(1).performClick();
		Device.settle(800);
		return (MyAskUnAnswerActivity) tabs.get().getCurrentActivity();
	}

	/** Opens the thread of a row while the tabs step back, as the system does. */
	private ActivityController<MyAskUnAwerInfoActivity> thread(Activity list, ListView rows, int row) throws Exception {
		rows.performItemClick(null, row, row);
		// Pausing now means that a later tabs.resume() runs the list's onResume and reloads it.
		tabs.pause();
		ActivityController<MyAskUnAwerInfoActivity> thread = Robolectric.buildActivity(MyAskUnAwerInfoActivity.class,
				shadowOf(list).getNextStartedActivity()).setup();
		Device.settle(800);
		return thread;
	}

	private static void followUp(MyAskUnAwerInfoActivity thread, String text) throws Exception {
		// Types into the public askEdit field and then submits, waiting 800 ms for the server.
		thread.askEdit.setText(text);
		thread.findViewById(R.id.btn_ask).performClick();
		Device.settle(800);
	}

	private static String title(Object lawsuit) {
		// Rows are Lawsuit objects, and any other type throws ClassCastException.
		return ((Lawsuit) lawsuit).getTitle();
	}

	@Test
	public void myQuestionsAreSplitByWhetherALawyerReplied() throws Exception {
		MyAskAnsweredActivity answered = answered();
		// The first page holds 20 questions.
		assertEquals(20, answered.dataList.size());
		assertEquals("公司不签劳动合同", title(answered.dataList.get(0)));
		answered.footerView.performClick();
		Device.settle(800);
		// The footer loads the next page, bringing the total to 21, and then no footer remains.
		assertEquals(21, answered.dataList.size());
		assertFalse(answered.hasFooter());
		MyAskUnAnswerActivity unanswered = unanswered();
		assertEquals(2, unanswered.dataList.size());
		assertEquals("彩礼能要回来吗", title(unanswered.dataList.get(0)));
	}

	@Test
	public void aThreadTakesTwoFollowUpsAtMostAndThenLeavesTheAnsweredTab() throws Exception {
		// Position 1 opens the question at dataList index 0, as its title shows.
		ActivityController<MyAskUnAwerInfoActivity> controller = thread(answered(), answered().listView, 1);
		MyAskUnAwerInfoActivity thread = controller.get();
		assertEquals("公司不签劳动合同", thread.titleView.getText().toString());
		assertEquals(2, thread.dataList.size());
		// The hint counts follow-ups left, starting at 2.
		assertEquals("还能问2次", thread.askEdit.getHint().toString());
		thread.findViewById(R.id.btn_ask).performClick();
		// An empty follow-up is refused before anything is sent.
		assertEquals("请输入内容后再提交", ShadowToast.getTextOfLatestToast());
		followUp(thread, "签了竞业协议吗");
		assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
		// After a successful follow-up the field is cleared, and the thread gains one entry: 2 → 3
		// → 4.
		assertEquals("", thread.askEdit.getText().toString());
		assertEquals(3, thread.dataList.size());
		followUp(thread, "月薪30%的 补偿&赔偿能要吗");
		// Percent signs, ampersands and spaces come back unchanged in the stored follow-up.
		assertEquals("月薪30%的 补偿&赔偿能要吗", ((CaseRecord) thread.dataList.get(3)).getContent());
		assertEquals("还能问0次", thread.askEdit.getHint().toString());
		followUp(thread, "第三次追问");
		// The third follow-up is refused and the thread stays at 4 entries.
		assertEquals("一个咨询问题最多只能追加2次", ShadowToast.getTextOfLatestToast());
		assertEquals(4, thread.dataList.size());

		thread.findViewById(R.id.btn_back).performClick();
		controller.pause().stop();
		// Resuming the tab host reloads the answered list: one row fewer, with the next question
		// first.
		tabs.resume();
		Device.settle(500);
		assertEquals(19, answered().dataList.size());
		assertEquals("离婚后抚养费怎么算", title(answered().dataList.get(0)));
	}

	@Test
	public void endingAQuestionLeadsToRatingIt() throws Exception {
		MyAskUnAwerInfoActivity thread = thread(answered(), answered().listView, 1).get();
		thread.evaluateButton.performClick();
		Dialog end = ShadowDialog.getLatestDialog();
		assertEquals("结束问题并评价？", ((TextView) end.findViewById(R.id.text_version)).getText().toString());
		end.findViewById(R.id.btn_ok).performClick();
		Device.settle(500);
		// Ending succeeds first, which hides the bottom bar and opens the rating dialog.
		assertEquals("问题结束成功", ShadowToast.getTextOfLatestToast());
		assertEquals(View.GONE, thread.bottomBar.getVisibility());
		assertTrue(thread.evaluateDialog.isShowing());
		thread.evaluateDialog.findViewById(R.id.btn_ok).performClick();
		Device.settle(500);
		assertEquals("评价成功", ShadowToast.getTextOfLatestToast());
		assertEquals(View.GONE, thread.evaluateButton.getVisibility());

		// Reopening the question shows it ended and rated, so this comes from the reloaded data
		// rather than from the closed screen.
		MyAskUnAwerInfoActivity again = thread(answered(), answered().listView, 1).get();
		assertEquals(View.GONE, again.bottomBar.getVisibility());
		assertEquals(View.GONE, again.evaluateButton.getVisibility());
	}

	@Test
	public void aQuestionNoLawyerAnsweredCannotBeRated() throws Exception {
		MyAskUnAnswerActivity unanswered = unanswered();
		MyAskUnAwerInfoActivity thread = thread(unanswered, unanswered.listView, 1).get();
		thread.evaluateButton.performClick();
		ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok).performClick();
		Device.settle(500);
		// Ending a question with no reply still opens rating, but rating is refused and the
		// evaluate button stays visible.
		thread.evaluateDialog.findViewById(R.id.btn_general).performClick();
		Device.settle(500);
		assertEquals("律师尚未回复，暂不能评价", ShadowToast.getTextOfLatestToast());
		assertEquals(View.VISIBLE, thread.evaluateButton.getVisibility());
	}

	@Test
	public void anAnsweredQuestionIsDeletedAfterAskingAndTheListReloadsFromPageOne() throws Exception {
		MyAskAnsweredActivity answered = answered();
		answered.footerView.performClick();
		Device.settle(800);
		// Long-pressing position 1 after paging deletes the first question, and the list is
		// reloaded from page one, giving 20 rows again.
		answered.listView.getOnItemLongClickListener().onItemLongClick(answered.listView, null, 1, 1);
		Dialog ask = ShadowDialog.getLatestDialog();
		assertEquals("是否删除我的咨询？", ((TextView) ask.findViewById(R.id.text_version)).getText().toString());
		ask.findViewById(R.id.btn_ok).performClick();
		Device.settle(800);
		assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
		assertEquals("离婚后抚养费怎么算", title(answered.dataList.get(0)));
		assertEquals(20, answered.dataList.size());
	}

	@Test
	public void anUnansweredQuestionIsDeletedAfterAsking() throws Exception {
		MyAskUnAnswerActivity unanswered = unanswered();
		unanswered.listView.getOnItemLongClickListener().onItemLongClick(unanswered.listView, null, 1, 1);
		ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok).performClick();
		Device.settle(800);
		assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
		// Deleting the first of the two unanswered questions leaves only the other one.
		assertEquals(1, unanswered.dataList.size());
		assertEquals("离职后年终奖", title(unanswered.dataList.get(0)));
	}
}
