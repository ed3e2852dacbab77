/*
 * Exercises the rights-report page of the focus tab under Robolectric against the stub backend. It
 * covers listing and paging reports, filtering by type and area, opening a report, the paid
 * hotline, report comments, and publishing with place, photo and recording. It also covers the
 * daily publish limit, opening from a notification, republishing a rejected report and searching
 * for an incident place. Before each test, up() restarts the backend, resets the stub server's
 * data and clears the static login flag, so tests share no reports or login. The helpers
 * rightsTab, publishScreen and popup walk the UI as a user would, and Device.settle polls until
 * asynchronous loads have landed.
 */
package ct.bestone.fb.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import ct.bestone.fb.Device;
import ct.bestone.fb.model.Form;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.shadows.ShadowToast;

/** 聚焦 page 1 (维权): the reports list, filters, a report, publishing and republishing. */
@RunWith(RobolectricTestRunner.class)
public class FocusRightsTest {

	@Before
	public void up() throws Exception {
		Device.startBackend();
		// Resetting the stub server restores its seeded reports, counters and paid flags, so
		// counts such as the 20 and 24 below and the daily limit start fresh in each test.
		stub.server.StubServer.reset();
		Device.phone(RuntimeEnvironment.getApplication());
		// The flag is static and would otherwise carry a login over from an earlier test; every
		// test starts logged out unless it calls Device.login.
		MainTabActivity.loggedIn = false;
	}

	@After
	public void down() {
		// Teardown is shared with FocusNewsTest so both classes leave the device in the same
		// state.
		new FocusNewsTest().down();
	}

	/**
	 * Opens the focus tab, switches to the rights page and polls up to 30 times at 100 ms, about 3
	 * s, for the first page of 20 items. It returns even if the count never gets there and leaves
	 * the check to the caller.
	 */
	static AnnouncementTabActivity rightsTab() throws Exception {
		AnnouncementTabActivity tab = FocusNewsTest.focusTab();
		tab.rightTab.performClick();
		for (int t = 0; t < 30 && tab.announcementItems.size() < 20; t++) {
			Device.settle(100);
		}
		return tab;
	}

	/**
	 * Assumes the id names a TextView in the activity's layout.
	 */
	static String text(Activity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	/**
	 * Returns the most recent popup shown anywhere in the application, so it must be read right
	 * after the click that opened the wanted popup.
	 */
	static PopupWindow popup() {
		return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
	}

	/**
	 * The seeded data holds 24 reports. The first page shows 20 with a footer, the footer loads
	 * the last 4 and drops itself, and pull-to-refresh goes back to one page of 20 with the footer
	 * restored.
	 */
	@Test
	public void listShowsTwentyReportsMoreAppendsTheRestPullReloads() throws Exception {
		AnnouncementTabActivity tab = rightsTab();
		assertEquals(20, tab.announcementItems.size());
		assertTrue(AnnouncementTabActivity.hasListFooter(tab));
		tab.listFooter.performClick();
		Device.settle(600);
		assertEquals(24, tab.announcementItems.size());
		assertFalse(AnnouncementTabActivity.hasListFooter(tab));
		// The reload is asynchronous, so the test waits on the count instead of asserting at once.
		FocusNewsTest.pull(tab.refreshList);
		FocusNewsTest.until(() -> tab.announcementItems.size() == 20);
		assertEquals(20, tab.announcementItems.size());
		assertTrue(AnnouncementTabActivity.hasListFooter(tab));
	}

	@Test
	public void filtersByTypeAndByArea() throws Exception {
		AnnouncementTabActivity tab = rightsTab();
		tab.sortLayout.performClick();
		ListView types = (ListView) popup().getContentView().findViewById(R.id.listview);
		// The test expects popup entry 2 to limit the list to reports whose rights type is "2",
		// giving a non-empty list shorter than a full page.
		types.performItemClick(null, 2, 0);
		Device.settle(600);
		assertTrue(tab.announcementItems.size() > 0 && tab.announcementItems.size() < 20);
		for (Object o : tab.announcementItems) {
			assertEquals("2", ((Form) o).getRightsInforType());
		}
		tab.sortLayout.performClick();
		((ListView) popup().getContentView().findViewById(R.id.listview)).performItemClick(null, 0, 0);
		Device.settle(600);
		// The area code is set before the area popup opens, and the assertions expect entry 1 to
		// keep only reports from this area.
		WelcomeActivity.areaCode = "440300";
		tab.screenLayout.performClick();
		((ListView) popup().getContentView().findViewById(R.id.listview)).performItemClick(null, 1, 0);
		Device.settle(600);
		assertTrue(tab.announcementItems.size() > 0 && tab.announcementItems.size() < 20);
		for (Object o : tab.announcementItems) {
			assertEquals(WelcomeActivity.areaCode, ((Form) o).getAreaId());
		}
	}

	@Test
	public void openingAReportShowsItCountsTheVisitAndRefreshesTheRow() throws Exception {
		AnnouncementTabActivity tab = rightsTab();
		Form row = (Form) tab.announcementItems.get(0);
		String title = row.getTitle(), browsed = row.getBrowseNum();
		// List position 1 opens announcementItems.get(0), as the title check confirms.
		tab.refreshListView.performItemClick(null, 1, 0);
		RightsInfoActivity info = (RightsInfoActivity) Device.next(tab);
		Device.settle(500);
		// Opening a report counts one visit, for example a row showing "12" makes the report show
		// "13".
		String now = String.valueOf(Integer.parseInt(browsed) + 1);
		assertEquals(title, text(info, R.id.title));
		assertEquals(now, text(info, R.id.text_browse));
		info.findViewById(R.id.btn_share).performClick();
		assertTrue(info.sharePopup.isShowing());
		info.sharePopup.dismiss();
		info.findViewById(R.id.btn_back).performClick();
		assertTrue(info.isFinishing());
		// onResume is called by hand to trigger the tab's reload after the report closes. The wait
		// compares object identity, which shows the row was replaced by a fresh load rather than
		// edited in place.
		tab.onResume();
		FocusNewsTest.until(() -> tab.announcementItems.get(0) != row);
		assertEquals(now, ((Form) tab.announcementItems.get(0)).getBrowseNum());
	}

	/**
	 * The hotline sends a logged-out user to login and an unpaid user to RegisterPayActivity. Only
	 * after the stub marks the account paid does it start ACTION_DIAL with the report's number.
	 */
	@Test
	public void hotlineAsksToPayUntilPaidThenDials() throws Exception {
		AnnouncementTabActivity tab = rightsTab();
		tab.refreshListView.performItemClick(null, 1, 0);
		RightsInfoActivity info = (RightsInfoActivity) Device.next(tab);
		Device.settle(300);
		info.findViewById(R.id.btn_phone).performClick();
		assertEquals(LoginActivity.class.getName(), shadowOf(info).getNextStartedActivity().getComponent().getClassName());
		Device.login("13900000001", "123456");
		info.findViewById(R.id.btn_phone).performClick();
		Device.settle(500);
		assertEquals(RegisterPayActivity.class.getName(), shadowOf(info).getNextStartedActivity().getComponent().getClassName());
		stub.server.StubServer.markPaid("100001");
		info.findViewById(R.id.btn_phone).performClick();
		Device.settle(500);
		Intent dial = shadowOf(info).getNextStartedActivity();
		assertEquals(Intent.ACTION_DIAL, dial.getAction());
		assertEquals("tel:010-00000000", dial.getDataString());
	}

	@Test
	public void reportCommentsAreTheReportsOwn() throws Exception {
		AnnouncementTabActivity tab = rightsTab();
		tab.refreshListView.performItemClick(null, 1, 0);
		RightsInfoActivity info = (RightsInfoActivity) Device.next(tab);
		Device.settle(300);
		info.findViewById(R.id.btn_comment).performClick();
		CommendActivity comments = (CommendActivity) Device.next(info);
		Device.settle(500);
		// Comments opened from a report use comment type "2". The header repeats the report's
		// count with the suffix, so "5" becomes "5条评论".
		assertEquals("2", comments.commentType);
		assertEquals(text(info, R.id.text_comm) + "条评论", comments.commendNumText.getText().toString());
	}

	/**
	 * Tapping the publish area opens a popup whose btn_1 starts RightsActivity. Callers must be
	 * logged in first, since a logged-out tap goes to LoginActivity instead.
	 */
	static RightsActivity publishScreen(AnnouncementTabActivity tab) throws Exception {
		tab.rightLayout.performClick();
		Device.settle(400);
		popup().getContentView().findViewById(R.id.btn_1).performClick();
		return (RightsActivity) Device.next(tab);
	}

	@Test
	public void publishingWithPhotoRecordingAndPlace() throws Exception {
		AnnouncementTabActivity tab = rightsTab();
		tab.rightLayout.performClick();
		assertEquals(LoginActivity.class.getName(), shadowOf(tab).getNextStartedActivity().getComponent().getClassName());
		Device.login("13900000001", "123456");
		RightsActivity rights = publishScreen(tab);
		// Checks run in order: title first, then place. A filled body is not enough to pass the
		// place check.
		assertEquals("1", rights.type);
		rights.findViewById(R.id.btn_submit).performClick();
		assertEquals("请输入标题", ShadowToast.getTextOfLatestToast());
		rights.themeEdit.setText("装修公司 卷款跑路");
		rights.rightsEdit.setText("预付三万元后公司失联");
		rights.findViewById(R.id.btn_submit).performClick();
		assertEquals("请提供事发地点", ShadowToast.getTextOfLatestToast());

		rights.findViewById(R.id.ll_gps).performClick();
		Intent pick = shadowOf(rights).getNextStartedActivity();
		// Results are not routed back automatically, so the test opens the picker itself, gives it
		// a location and hands its result code and intent to RightsActivity through receiveResult.
		Activity place = Device.open(pick);
		Device.locate(RuntimeEnvironment.getApplication());
		Device.settle(800);
		place.findViewById(R.id.btn_confirm).performClick();
		shadowOf(rights).receiveResult(pick, shadowOf(place).getResultCode(), shadowOf(place).getResultIntent());
		assertEquals("广东省广州市天河区", rights.gpsText.getText().toString());

		rights.photoView.performClick();
		((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		// Idling the main looper runs the posted start so the gallery intent is recorded.
		shadowOf(android.os.Looper.getMainLooper()).idle();
		Intent gallery = shadowOf(rights).getNextStartedActivity();
		// A real 40×30 PNG is written to the cache because the activity decodes and uploads the
		// picked file. photoUrl stays empty until the upload answers, hence the poll.
		File png = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picked.png");
		FileOutputStream out = new FileOutputStream(png);
		Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
		out.close();
		shadowOf(rights).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
		for (int t = 0; t < 30 && rights.photoUrl.isEmpty(); t++) {
			Device.settle(100);
		}
		assertTrue(rights.photoUrl.startsWith("http://files.example:9191/"));

		rights.recordView.performClick();
		// The first tap on btn_record starts recording and the second stops it. In between, the
		// test writes a tiny AMR header file at the path the activity reads, so the stop has a
		// file to upload into the static pendingPath.
		ShadowDialog.getLatestDialog().findViewById(R.id.btn_record).performClick();
		File amr = new File("/sdcard/law-secretary/recorder.amr");
		FileOutputStream rec = new FileOutputStream(amr);
		rec.write("#!AMR\n".getBytes());
		rec.close();
		ShadowDialog.getLatestDialog().findViewById(R.id.btn_record).performClick();
		for (int t = 0; t < 30 && RightsActivity.pendingPath.isEmpty(); t++) {
			Device.settle(100);
		}
		assertTrue(RightsActivity.pendingPath.startsWith("http://files.example:9191/"));

		String recording = RightsActivity.pendingPath;
		rights.findViewById(R.id.btn_submit).performClick();
		Device.settle(600);
		assertTrue(ShadowToast.getTextOfLatestToast().startsWith("已成功发布"));
		assertTrue(rights.isFinishing());

		// the stand-in numbers uploads and reports in one sequence: the report follows the recording
		String name = recording.substring(recording.lastIndexOf('/') + 1);
		// Worked example: a recording stored as ".../41.amr" gives name "41.amr", and 41 + 1 gives
		// the report id "42".
		String id = String.valueOf(Integer.parseInt(name.substring(0, name.indexOf('.'))) + 1);
		// The report is approved in review so it appears in the public list, where the
		// pull-to-refresh below puts it first.
		stub.server.StubServer.review(id, true, "可申请退款");
		FocusNewsTest.pull(tab.refreshList);
		FocusNewsTest.until(() -> id.equals(((Form) tab.announcementItems.get(0)).getRightsinforId()));
		tab.refreshListView.performItemClick(null, 1, 0);
		RightsInfoActivity info = (RightsInfoActivity) Device.next(tab);
		assertEquals("装修公司 卷款跑路", text(info, R.id.title));
		assertEquals("事发地点：广东省广州市天河区", text(info, R.id.text_address));
		// ShadowMediaPlayer needs media info for the data source before it can play. A 3000 ms
		// duration means settling 3200 ms runs past the end and clears playing.
		ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(recording), new ShadowMediaPlayer.MediaInfo(3000, 0));
		info.playButton.performClick();
		assertTrue(info.playing);
		Device.settle(3200);
		assertFalse(info.playing);
	}

	/**
	 * The early screen is opened before the five posts, so it passes the check made when the
	 * publish screen is opened. After five posts, opening a new screen is refused on the client,
	 * while submitting from the early screen is refused by the server. Title and place are the
	 * only fields these posts fill.
	 */
	@Test
	public void sixthReportOfTheDayIsRefusedBeforeAndByTheServer() throws Exception {
		Device.login("13900000001", "123456");
		AnnouncementTabActivity tab = rightsTab();
		RightsActivity early = publishScreen(tab);
		for (int i = 0; i < 5; i++) {
			RightsActivity rights = publishScreen(tab);
			rights.themeEdit.setText("第" + i + "条");
			rights.gpsText.setText("广州市");
			rights.findViewById(R.id.btn_submit).performClick();
			Device.settle(400);
			assertTrue(rights.isFinishing());
		}
		tab.rightLayout.performClick();
		Device.settle(400);
		assertEquals("已达到今日的发布上限（5条）", ShadowToast.getTextOfLatestToast());
		// Clearing toasts makes showedToast below count only the server's refusal, not the
		// client's earlier one.
		ShadowToast.reset();
		early.themeEdit.setText("第六条");
		early.gpsText.setText("广州市");
		early.findViewById(R.id.btn_submit).performClick();
		FocusNewsTest.until(() -> ShadowToast.shownToastCount() > 0);
		assertTrue(ShadowToast.showedToast("已达到今日的发布上限（5条）"));
		// A refused submit leaves the screen open for the user.
		assertFalse(early.isFinishing());
	}

	@Test
	public void notificationOpensTheReport() throws Exception {
		RightsInfoActivity info = (RightsInfoActivity) Device.open(FocusNewsTest.notice(RightsInfoActivity.class, "3026"));
		// The report loads by its id from the notification, so the test waits for rightsBean
		// before reading the title.
		FocusNewsTest.until(() -> info.rightsBean != null);
		assertEquals("健身房闭店预付卡不退", text(info, R.id.title));
		info.findViewById(R.id.btn_back).performClick();
		// Back from a notification starts a new activity carrying current "1" instead of only
		// finishing.
		assertEquals("1", shadowOf(info).getNextStartedActivity().getStringExtra("current"));
	}

	/**
	 * The user's own reports list opens a rejected report in RightsActivity with the old title
	 * filled in and a dialog showing the audit reason. Submitting still runs the title check.
	 * Success sets the static needReload so the list reloads; the test clears the flag first to
	 * prove the submit set it.
	 */
	@Test
	public void republishingARejectedReportShowsTheReasonAndResubmits() throws Exception {
		Device.login("13900000001", "123456");
		MyRightsRepublishActivity mine = (MyRightsRepublishActivity) Device.open(
				new Intent(RuntimeEnvironment.getApplication(), MyRightsRepublishActivity.class));
		for (int t = 0; t < 30 && mine.dataList.isEmpty(); t++) {
			Device.settle(100);
		}
		Form old = (Form) mine.dataList.get(0);
		mine.listView.performItemClick(null, 1, 0);
		RightsActivity rights = (RightsActivity) Device.next(mine);
		assertEquals(old.getTitle(), rights.themeEdit.getText().toString());
		assertEquals(old.getAuditInfor(), ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.text_version)).getText().toString());
		ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok).performClick();
		rights.themeEdit.setText("");
		rights.findViewById(R.id.btn_submit).performClick();
		assertEquals("请输入标题", ShadowToast.getTextOfLatestToast());
		rights.themeEdit.setText("补充证据后重新发布");
		MyRightsRepublishActivity.needReload = false;
		rights.findViewById(R.id.btn_submit).performClick();
		Device.settle(500);
		assertTrue(ShadowToast.getTextOfLatestToast().startsWith("已成功发布"));
		assertTrue(MyRightsRepublishActivity.needReload);
		assertTrue(rights.isFinishing());
	}

	@Test
	public void incidentPlaceFoundBySearchInTheCity() throws Exception {
		// currentCity is static and read as the city the search runs in.
		WelcomeActivity.currentCity = "广州市";
		RightsChooseLBSActivity place = (RightsChooseLBSActivity) Device.open(new Intent(RuntimeEnvironment.getApplication(), RightsChooseLBSActivity.class));
		place.searchEdit.requestFocus();
		assertEquals(android.view.View.VISIBLE, place.searchGpsLayout.getVisibility());
		place.searchEdit.setText("体育");
		FocusNewsTest.until(() -> !place.poiList.isEmpty());
		ListView found = (ListView) place.findViewById(R.id.listview);
		// In the seeded data only one place matches "体育". Picking it finishes with result code 1
		// and the place name in the "choosesearch" extra.
		assertEquals(1, found.getCount());
		found.performItemClick(null, 0, 0);
		assertEquals(1, shadowOf(place).getResultCode());
		assertEquals("广州市天河区天河体育中心", shadowOf(place).getResultIntent().getStringExtra("choosesearch"));
		assertTrue(place.isFinishing());
	}

	/** The phone's media provider, which names the file a camera intent is to write (Intent asks it on SDK 35). */
	public static class MediaProvider extends android.content.ContentProvider {
		@Override public boolean onCreate() { return true; }
		/**
		 * Returns a bundle whose EXTRA_STREAM is a file Uri for the path given as arg, so the
		 * camera intent's output is a plain file the test can open and write.
		 */
		@Override public android.os.Bundle call(String method, String arg, android.os.Bundle extras) {
			android.os.Bundle out = new android.os.Bundle();
			out.putParcelable(Intent.EXTRA_STREAM, Uri.fromFile(new File(arg)));
			return out;
		}
		/**
		 * The other operations are inert; only call is used.
		 */
		@Override public android.database.Cursor query(Uri u, String[] p, String s, String[] a, String o) { return null; }
		@Override public String getType(Uri u) { return null; }
		@Override public Uri insert(Uri u, android.content.ContentValues v) { return null; }
		@Override public int delete(Uri u, String s, String[] a) { return 0; }
		@Override public int update(Uri u, android.content.ContentValues v, String s, String[] a) { return 0; }
	}

	@Test
	public void photoFromTheCameraAndTheRecordingCanBeRemoved() throws Exception {
		// The provider must be registered under the "media" authority before the photo dialog
		// builds the camera intent.
		org.robolectric.Robolectric.setupContentProvider(MediaProvider.class, "media");
		Device.login("13900000001", "123456");
		RightsActivity rights = publishScreen(rightsTab());
		rights.photoView.performClick();
		((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(android.os.Looper.getMainLooper()).idle();
		Intent camera = shadowOf(rights).getNextStartedActivity();
		assertEquals("android.media.action.IMAGE_CAPTURE", camera.getAction());
		// Writes the JPEG to the output Uri carried by the intent, as a camera app would. The
		// result then comes back with null data.
		FileOutputStream out = new FileOutputStream(((Uri) camera.getParcelableExtra("output")).getPath());
		Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
		out.close();
		shadowOf(rights).receiveResult(camera, Activity.RESULT_OK, null);
		FocusNewsTest.until(() -> !rights.photoUrl.isEmpty());
		assertTrue(rights.photoUrl.startsWith("http://files.example:9191/"));
		// With a photo present, the negative button of the same dialog removes it, clearing both
		// the uploaded URL and the local path.
		rights.photoView.performClick();
		((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		shadowOf(android.os.Looper.getMainLooper()).idle();
		assertEquals("", rights.photoUrl);
		assertEquals("", rights.photoPath);

		rights.recordView.performClick();
		ShadowDialog.getLatestDialog().findViewById(R.id.btn_record).performClick();
		FileOutputStream rec = new FileOutputStream("/sdcard/law-secretary/recorder.amr");
		rec.write("#!AMR\n".getBytes());
		rec.close();
		ShadowDialog.getLatestDialog().findViewById(R.id.btn_record).performClick();
		FocusNewsTest.until(() -> !RightsActivity.pendingPath.isEmpty());
		// Deleting the recording hides its row and empties the static pendingPath, so a later
		// submit carries no recording.
		rights.findViewById(R.id.btn_delrecord).performClick();
		assertEquals(android.view.View.GONE, rights.recordLayout.getVisibility());
		assertEquals("", RightsActivity.pendingPath);
	}
}
