/*
 * Drives the ask-a-lawyer flow that starts from MainTabActivity's centre icon, against the stub
 * backend. Each test resets the backend and the static login flag, then opens a fresh main screen.
 * The helpers chain popup, answered list and ask screen, so each step follows the screen started
 * by the one before. Tests assert on started activities and services, toasts, and list contents
 * produced by the stub server's data. record and myUnanswered reach the recording popup and the
 * "my unanswered" tab, so a question can be traced from asking to its thread.
 */
package ct.bestone.fb.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TabWidget;
import android.widget.TextView;

import java.io.File;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import ct.bestone.fb.Device;
import ct.bestone.fb.api.ApiClient;
import ct.bestone.fb.model.CaseRecord;
import ct.bestone.fb.model.Lawsuit;
import ct.bestone.fb.service.PlayerService;
import stub.server.StubServer;

/** Asking a lawyer from the centre icon of MainTabActivity: the popup, the phone gate, answered questions, asking. */
@RunWith(RobolectricTestRunner.class)
public class AskLawyerTest {

	/**
	 * record writes the sound bytes here, between the popup's start and stop taps.
	 */
	private static final File RECORDING = new File("/sdcard/law-secretary/recorder.amr");
	private MainTabActivity main;

	@Before
	public void openMain() throws Exception {
		// The static login flag outlives a test in the same sandbox, so it is cleared before the
		// main screen is built.
		Device.startBackend();
		StubServer.reset();
		MainTabActivity.loggedIn = false;
		Device.phone(RuntimeEnvironment.getApplication());
		main = Robolectric.buildActivity(MainTabActivity.class).setup().get();
	}

	/** The centre icon lies over the tab bar, the tab host's last child. */
	private Dialog popup() {
		ViewGroup host = (ViewGroup) main.findViewById(android.R.id.tabhost);
		host.getChildAt(host.getChildCount() - 1).performClick();
		// The latest dialog is the popup that the click just showed.
		return ShadowDialog.getLatestDialog();
	}

	private AnswerdListActivity answered() throws Exception {
		// Login comes first: without it the centre icon sends the user to LoginActivity, as the
		// first test shows.
		Device.login("13900000001", "123456");
		popup().findViewById(R.id.btn_ask).performClick();
		AnswerdListActivity list = (AnswerdListActivity) Device.next(main);
		Device.settle(800);
		return list;
	}

	private AskActivity ask() throws Exception {
		AnswerdListActivity list = answered();
		list.findViewById(R.id.ll_ask).performClick();
		return (AskActivity) Device.next(list);
	}

	/**
	 * The lists hold plain Objects, so the item is cast to Lawsuit to read its title.
	 */
	private static String title(Object lawsuit) {
		return ((Lawsuit) lawsuit).getTitle();
	}

	@Test
	public void theCentreIconAsksForALoginFirst() throws Exception {
		popup();
		// getNextStartedActivity takes the oldest queued start, which here is the one the icon
		// click caused.
		assertEquals(LoginActivity.class.getName(), shadowOf((Activity) main).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void anUnpaidUserIsSentToPayBeforePhoning() throws Exception {
		Device.login("13900000001", "123456");
		Dialog popup = popup();
		popup.findViewById(R.id.btn_phone).performClick();
		Device.settle(500);
		assertEquals(RegisterPayActivity.class.getName(), shadowOf((Activity) main).getNextStartedActivity().getComponent().getClassName());
		assertFalse(popup.isShowing());
	}

	@Test
	public void aPaidUserDialsTheLawyer() throws Exception {
		Device.login("13900000001", "123456");
		// Marks the stub account paid, which turns the phone button from the pay screen into a
		// dial.
		StubServer.markPaid("100001");
		popup().findViewById(R.id.btn_phone).performClick();
		Device.settle(500);
		Intent dial = shadowOf((Activity) main).getNextStartedActivity();
		assertEquals(Intent.ACTION_DIAL, dial.getAction());
		assertEquals("tel:010-00000000", dial.getDataString());
	}

	@Test
	public void answeredQuestionsPageAndFilterByCategory() throws Exception {
		AnswerdListActivity list = answered();
		assertEquals("全部", list.screenText.getText().toString());
		// Worked paging: the first page holds 20 items, More adds the last 3 for 23, and the
		// footer is then removed because nothing is left.
		assertEquals(20, list.items.size());
		list.footView.performClick();
		Device.settle(800);
		assertEquals(23, list.items.size());
		assertFalse(AnswerdListActivity.hasFooter(list));
		list.findViewById(R.id.ll_select).performClick();
		ListView filter = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.listview);
		// The filter offers 12 categories. Picking position 2 narrows the list to 5 items, the
		// last of which has lawType "2".
		assertEquals(12, filter.getCount());
		filter.performItemClick(null, 2, 2);
		Device.settle(800);
		assertEquals("劳动纠纷", list.screenText.getText().toString());
		assertEquals(5, list.items.size());
		assertEquals("2", ReflectionHelpers.getField(list.items.get(4), "lawType"));
	}

	@Test
	public void anAnsweredThreadShowsTheQuestionAndTheLawyersAnswer() throws Exception {
		AnswerdListActivity list = answered();
		list.listView.performItemClick(null, 1, 1);
		AnswerdListInfoActivity thread = (AnswerdListInfoActivity) Device.next(list);
		Device.settle(800);
		assertEquals("公司不签劳动合同", thread.titleText.getText().toString());
		assertEquals(2, thread.items.size());
		assertEquals("入职三个月未签。", ((CaseRecord) thread.items.get(0)).getContent());
		assertEquals("王律师", ((CaseRecord) thread.items.get(1)).getSource());
		assertEquals("可主张二倍工资。", ((CaseRecord) thread.items.get(1)).getContent());
	}

	@Test
	public void searchFindsAnsweredQuestionsOrSaysThereAreNone() throws Exception {
		AnswerdListActivity list = answered();
		list.searchButton.performClick();
		AnswerdListSearchActivity search = (AnswerdListSearchActivity) Device.next(list);
		((TextView) search.findViewById(R.id.edit_search)).setText("工资");
		Device.settle(800);
		assertEquals(3, search.items.size());
		assertEquals("辞职后工资不结", title(search.items.get(1)));
		search.listView.performItemClick(null, 2, 2);
		AnswerdListInfoActivity thread = (AnswerdListInfoActivity) Device.next(search);
		Device.settle(500);
		assertEquals("辞职后工资不结", thread.titleText.getText().toString());
		((TextView) search.findViewById(R.id.edit_search)).setText("无此词");
		Device.settle(800);
		assertEquals(0, search.items.size());
		assertEquals("没有搜索结果", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void aQuestionNeedsATitleAndAContentOrARecording() throws Exception {
		AskActivity ask = ask();
		ask.findViewById(R.id.btn_submit).performClick();
		assertEquals("请输入标题", ShadowToast.getTextOfLatestToast());
		ask.titleEdit.setText("加班费怎么算");
		ask.findViewById(R.id.btn_submit).performClick();
		assertEquals("请输入内容或者录音文件", ShadowToast.getTextOfLatestToast());
		ask.contentEdit.setText("每天加班两小时");
		assertEquals("7/200字", ask.numberText.getText().toString());
		assertFalse(ask.isFinishing());
	}

	private MyAskUnAnswerActivity myUnanswered() throws Exception {
		// Builds the tab screen, and tapping tab 1 starts its activity through
		// RealTabShadows.Local, which getCurrentActivity then returns.
		ActivityController<MyAskTabActivity> tabs = Robolectric.buildActivity(MyAskTabActivity.class).setup();
		((TabWidget) tabs.get().findViewById(android.R.id.tabs)).getChildAt(1).performClick();
		Device.settle(800);
		return (MyAskUnAnswerActivity) tabs.get().getCurrentActivity();
	}

	@Test
	public void anAskedQuestionIsAcceptedAsTypedAndWaitsForAnAnswer() throws Exception {
		AskActivity ask = ask();
		// The spaces, %, & and mixed characters check that the title and content reach the server
		// exactly as typed.
		ask.titleEdit.setText("借款年息 30%合法吗");
		ask.contentEdit.setText("借条写月息3%&复利");
		ask.findViewById(R.id.btn_submit).performClick();
		Device.settle(500);
		assertTrue(ShadowToast.getTextOfLatestToast().startsWith("已成功提交问题"));
		assertTrue(ask.isFinishing());
		assertEquals("借款年息 30%合法吗", title(myUnanswered().dataList.get(0)));
	}

	@Test
	public void withoutANetworkTheQuestionStaysAndSaysSo() throws Exception {
		AskActivity ask = ask();
		ask.titleEdit.setText("加班费怎么算");
		ask.contentEdit.setText("每天加班两小时");
		String base = ReflectionHelpers.getStaticField(ApiClient.class, "base");
		// Points the client at a host that cannot be reached. The finally block puts the base
		// back, so later tests use it even if the click throws.
		ReflectionHelpers.setStaticField(ApiClient.class, "base", "http://api.example:1/FBSA/");
		try {
			ask.findViewById(R.id.btn_submit).performClick();
			Device.settle(500);
		} finally {
			ReflectionHelpers.setStaticField(ApiClient.class, "base", base);
		}
		assertEquals("发表失败，网络异常", ShadowToast.getTextOfLatestToast());
		assertFalse(ask.isFinishing());
	}

	/** Records through the record popup; MediaRecorder writes nothing here, so the file is put where the device leaves it. */
	private static void record(AskActivity ask, byte[] sound) throws Exception {
		// The popup's own record button is tapped twice, once to start and once to stop. The file
		// is replaced in between, so the stop step finds exactly these bytes.
		ask.findViewById(R.id.btn_record).performClick();
		Dialog recorder = ShadowDialog.getLatestDialog();
		recorder.findViewById(R.id.btn_record).performClick();
		RECORDING.delete();
		// With null no file exists, which is how the failed-upload test gets its failure.
		if (sound != null) {
			Files.write(RECORDING.toPath(), sound);
		}
		recorder.findViewById(R.id.btn_record).performClick();
		Device.settle(500);
	}

	@Test
	public void aVoiceQuestionUploadsItsRecordingWhichPlaysInMyThread() throws Exception {
		AskActivity ask = ask();
		// The bytes begin with the AMR file header, followed by a short body.
		record(ask, "#!AMR\n voice".getBytes());
		assertEquals("上传成功", ShadowToast.getTextOfLatestToast());
		assertEquals(View.VISIBLE, ask.recordLayout.getVisibility());
		assertTrue(ask.recordUrl.startsWith("http://files.example:9191/files/"));
		Device.settle(4000);
		// Scans every live thread, so the assert fails while any AskUploadThread is still running.
		for (Thread t : Thread.getAllStackTraces().keySet()) {
			assertFalse("the upload thread ends after its toast", t instanceof AskUploadThread);
		}
		ask.titleEdit.setText("语音咨询");
		ask.findViewById(R.id.btn_submit).performClick();
		Device.settle(500);
		assertTrue(ask.isFinishing());

		MyAskUnAnswerActivity unanswered = myUnanswered();
		assertEquals("语音咨询", title(unanswered.dataList.get(0)));
		unanswered.listView.performItemClick(null, 1, 1);
		MyAskUnAwerInfoActivity thread = (MyAskUnAwerInfoActivity) Device.next(unanswered);
		Device.settle(800);
		ListView messages = (ListView) thread.findViewById(R.id.listview);
		View play = messages.getAdapter().getView(0, null, messages).findViewById(R.id.btn_play);
		assertEquals(View.VISIBLE, play.getVisibility());
		// Drains every service already queued, so the next getNextStartedService returns the one
		// the play tap starts.
		while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService() != null) {
		}
		play.performClick();
		assertEquals(PlayerService.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService().getComponent().getClassName());
		assertEquals(ask.recordUrl, PlayerService.url);
	}

	@Test
	public void aFailedUploadOffersAnotherTryAndTheStripCanBeDropped() throws Exception {
		AskActivity ask = ask();
		record(ask, null);
		assertEquals("上传失败，请点击进行再次上传。", ShadowToast.getTextOfLatestToast());
		// After a failed upload the URL stays empty, and the strip remains so the upload can be
		// retried or dropped.
		assertEquals("", ask.recordUrl);
		ask.findViewById(R.id.btn_delrecord).performClick();
		assertEquals(View.GONE, ask.recordLayout.getVisibility());
	}
}
