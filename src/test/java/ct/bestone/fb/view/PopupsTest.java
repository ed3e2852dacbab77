package ct.bestone.fb.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import ct.bestone.fb.activity.R;
import ct.bestone.fb.model.CaseCategory;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PopupsTest {
	/**
	 * A blank activity whose content view is the LinearLayout anchor that the popups attach to.
	 * Selection callbacks write into chosen and chosenIndex, and each test then checks those
	 * fields.
	 */
	Activity activity;
	View anchor;
	String chosen;
	/**
	 * -1 until a callback reports a selection.
	 */
	int chosenIndex = -1;

	@Before
	public void setUp() {
		activity = Robolectric.buildActivity(Activity.class).setup().get();
		anchor = new LinearLayout(activity);
		activity.setContentView(anchor);
	}

	@Test
	public void sortIndexIsTheRightsTypeOfThePublishButtons() {
		SortPopupWindow popup = new SortPopupWindow(activity, anchor);
		popup.setListener(new SortSelectListener() {
			public void onSelected(String s, int i) {
				chosen = s;
				chosenIndex = i;
			}
		});
		popup.show();
		ListView list = (ListView) popup.contentView.findViewById(R.id.listview);
		// pop_rightstype is inflated only to read the labels of its seven buttons. Sort rows 1 to
		// 7 must report their own position and the label of the matching button, so both lists
		// must keep the same order. Row 0 of the eight rows is not checked.
		View types = LayoutInflater.from(activity).inflate(R.layout.pop_rightstype, null);
		int[] buttons = { R.id.btn_1, R.id.btn_2, R.id.btn_3, R.id.btn_4, R.id.btn_5, R.id.btn_6, R.id.btn_7 };
		assertEquals(8, list.getAdapter().getCount());
		for (int type = 1; type <= 7; type++) {
			list.performItemClick(null, type, type);
			assertEquals(type, chosenIndex);
			assertEquals(((Button) types.findViewById(buttons[type - 1])).getText().toString(), chosen);
		}
	}

	@Test
	public void filterReportsTheCategoryPosition() {
		FilterPopupMenu popup = new FilterPopupMenu(activity, anchor);
		popup.setOnSelectListener(new OnFilterListener() {
			public void onFilter(String filter, int position) {
				chosen = filter;
				chosenIndex = position;
			}
		});
		popup.open();
		ListView list = (ListView) popup.popupWindow.getContentView().findViewById(R.id.listview);
		// The rows match CaseCategory.categoryNames one to one, so row 3 reports position 3 and
		// the name at index 3.
		assertEquals(CaseCategory.categoryNames.length, list.getAdapter().getCount());
		list.performItemClick(null, 3, 3);
		assertEquals(3, chosenIndex);
		assertEquals(CaseCategory.categoryNames[3], chosen);
	}

	@Test
	public void stoppingARecordingHandsOverTheUploadPath() {
		PhotoPopup popup = new PhotoPopup(activity);
		popup.setRecordCallback(new RecordCallback() {
			public void onRecorded(String path) {
				chosen = path;
			}
		});
		popup.show();
		Button record = (Button) popup.findViewById(R.id.btn_record);
		// The first click starts recording and relabels the button; the second stops it and passes
		// the fixed recording path to the callback.
		record.performClick();
		assertEquals("停止录音", record.getText().toString());
		record.performClick();
		assertEquals("/sdcard/law-secretary/recorder.amr", chosen);
	}

	@Test
	public void addressPopupFitsTheScreenAndClosesAfterThreeSeconds() throws Exception {
		AddressPopup popup = new AddressPopup(activity, anchor, "广东省广州市天河区");
		// Idling runs the posted show and layout. The content view must then have a width above 0
		// that does not exceed the root view's width.
		shadowOf(Looper.getMainLooper()).idle();
		TextView label = (TextView) popup.contentView.findViewById(R.id.text_addr);
		assertEquals("广东省广州市天河区", label.getText().toString());
		int width = popup.contentView.getWidth();
		assertTrue(String.valueOf(width), width > 0 && width <= anchor.getRootView().getWidth());
		assertTrue(popup.popupWindow.isShowing());
		// A real 3.5 s sleep followed by idling the main looper must leave the popup dismissed and
		// its content detached.
		Thread.sleep(3500);
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(popup.popupWindow.isShowing());
		assertFalse(popup.contentView.isAttachedToWindow());
	}
}
