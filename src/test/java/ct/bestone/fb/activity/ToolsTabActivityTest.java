/*
 * Opens ToolsTabActivity, whose first tab hosts CounterActivity. open() clicks a counter row,
 * takes the intent that row started and builds the calculator from it, leaving the tools screen in
 * the field tools. The calculator tests fill wage, average wage and rate fields, press count,
 * check the figures and then check that reset clears them. Results print as doubles, so every
 * expected string ends in ".0".
 */
package ct.bestone.fb.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TabWidget;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The tools screen as the More tab opens it: the counter tab's rows open the calculators. */
@RunWith(RobolectricTestRunner.class)
public class ToolsTabActivityTest {

	/**
	 * Replaced by every open() call; tests that check the tools screen read it after opening.
	 */
	private ToolsTabActivity tools;

	/**
	 * Fails unless the first tab's activity is CounterActivity and the row has a click listener,
	 * since performClick returns true only then. The calculator is built from the very intent the
	 * row started, so any extras reach it.
	 */
	private Activity open(int row) throws Exception {
		tools = Robolectric.buildActivity(ToolsTabActivity.class).setup().get();
		Activity counter = tools.getCurrentActivity();
		assertTrue(counter instanceof CounterActivity);
		assertTrue(counter.findViewById(row).performClick());
		Intent next = shadowOf(counter).getNextStartedActivity();
		Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
		return Robolectric.buildActivity(type, next).setup().get();
	}

	private static void type(Activity a, int id, String text) {
		((TextView) a.findViewById(id)).setText(text);
	}

	private static String text(Activity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	/**
	 * Both down and up are sent, so the back key is handled whichever of the two the activity acts
	 * on.
	 */
	private static void back(Activity a) {
		a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
	}

	@Test
	public void yellowPagesTabShowsItsButtons() throws Exception {
		open(R.id.ll_geren);
		// The first tab indicator is the calculator tab; clicking the second switches to the
		// yellow pages, whose three buttons must be visible.
		TabWidget tabs = (TabWidget) tools.findViewById(android.R.id.tabs);
		assertEquals("自助计算器", ((TextView) tabs.getChildAt(0).findViewById(R.id.tab_name)).getText());
		assertTrue(tabs.getChildAt(1).performClick());
		Activity pages = tools.getCurrentActivity();
		assertTrue(pages instanceof YelloPagesActivity);
		assertTrue(pages.findViewById(R.id.btn_choosetype).isShown());
		assertTrue(pages.findViewById(R.id.btn_area).isShown());
		assertTrue(pages.findViewById(R.id.btn_lookfor).isShown());
	}

	@Test
	public void backClosesACalculatorThenTheTools() throws Exception {
		// The first back finishes only the calculator; a second back on the tools screen finishes
		// that too.
		Activity geren = open(R.id.ll_geren);
		back(geren);
		assertTrue(geren.isFinishing());
		assertFalse(tools.isFinishing());
		back(tools);
		assertTrue(tools.isFinishing());
	}

	@Test
	public void incomeTaxOfTheTypePickedInThePopup() throws Exception {
		Activity geren = open(R.id.ll_geren);
		assertTrue(geren.findViewById(R.id.ll_type).performClick());
		ListView list = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow()
				.getContentView().findViewById(R.id.listview);
		// The type popup lists 11 income types, and the item picked at position 3 becomes the
		// shown type.
		assertEquals(11, list.getCount());
		shadowOf(list).performItemClick(3);
		assertEquals("劳务报酬所得", text(geren, R.id.text_type));
		type(geren, R.id.edit_shouru, "30000");
		geren.findViewById(R.id.btn_count).performClick();
		// Counting is refused until the insurance field is filled.
		assertEquals("请输入各项社会保险费", ShadowToast.getTextOfLatestToast());
		type(geren, R.id.edit_baoxian, "0");
		geren.findViewById(R.id.btn_count).performClick();
		// For 30000, a fifth is taken off, leaving 24000; 30% of that less 2000 gives 5200.
		assertEquals("5200.0", text(geren, R.id.text_total));
		// An income of 500 gives no tax.
		type(geren, R.id.edit_shouru, "500");
		geren.findViewById(R.id.btn_count).performClick();
		assertEquals("0.0", text(geren, R.id.text_total));
	}

	@Test
	public void everyCalculatorRefusesALoneDecimalPoint() throws Exception {
		int[][] screens = { { R.id.ll_geren, R.id.btn_count }, { R.id.ll_yanglao, R.id.btn_count },
				{ R.id.ll_yiliao, R.id.btn_count }, { R.id.ll_zhufang, R.id.btn_count }, { R.id.ll_shiye, R.id.btn_count },
				{ R.id.ll_gongshang, R.id.btn_count }, { R.id.ll_susong, R.id.btn_shouli } };
		for (int[] screen : screens) {
			Activity a = open(screen[0]);
			// The income tax screen needs a type before it counts, so index 4 is set on its field
			// directly.
			if (a instanceof GeRenActivity) {
				((GeRenActivity) a).typeIndex = 4;
			}
			// Every focusable EditText gets a lone ".", whatever the screen's fields are. The
			// litigation screen counts through btn_shouli rather than btn_count.
			for (View v : a.getWindow().getDecorView().getFocusables(View.FOCUS_FORWARD)) {
				if (v instanceof EditText) {
					((EditText) v).setText(".");
				}
			}
			// Reset so that an older toast cannot pass the check; the class name labels a failing
			// screen.
			ShadowToast.reset();
			a.findViewById(screen[1]).performClick();
			assertEquals(a.getClass().getSimpleName(), "请输入正确的数字", ShadowToast.getTextOfLatestToast());
		}
	}

	@Test
	public void pensionClampsTheWageToSixtyPercentOfTheAverage() throws Exception {
		Activity a = open(R.id.ll_yanglao);
		// A wage of 2000 is below 60% of the average of 5000, so 3000 is used: 20% gives 600 for
		// the company and 8% gives 240 for the person, 840 in total.
		type(a, R.id.edit_money, "2000");
		type(a, R.id.edit_average, "5000");
		type(a, R.id.edit_company, "20");
		type(a, R.id.edit_personal, "8");
		a.findViewById(R.id.btn_count).performClick();
		assertEquals("600.0", text(a, R.id.text_company));
		assertEquals("240.0", text(a, R.id.text_personal));
		assertEquals("840.0", text(a, R.id.text_total));
		// Reset empties both the inputs and the results.
		a.findViewById(R.id.btn_reset).performClick();
		assertEquals("", text(a, R.id.edit_money));
		assertEquals("", text(a, R.id.text_total));
	}

	@Test
	public void medicalCapsTheWageAtThreeTimesTheAverage() throws Exception {
		Activity a = open(R.id.ll_yiliao);
		// A wage of 20000 is over three times the average, so 15000 is used. 6% plus 2% gives 1200
		// for the base fund, and 1% gives 150, plus the fixed 10, for 160 hospital cover; the
		// total is 1360.
		type(a, R.id.edit_money, "20000");
		type(a, R.id.edit_average, "5000");
		type(a, R.id.edit_company, "6");
		type(a, R.id.edit_personal, "2");
		type(a, R.id.edit_compaly_hos, "1");
		type(a, R.id.edit_personal_base, "10");
		a.findViewById(R.id.btn_count).performClick();
		assertEquals("1200.0", text(a, R.id.text_base));
		assertEquals("160.0", text(a, R.id.text_hos));
		assertEquals("1360.0", text(a, R.id.text_total));
		a.findViewById(R.id.btn_reset).performClick();
		assertEquals("", text(a, R.id.text_total));
	}

	@Test
	public void housingFund() throws Exception {
		Activity a = open(R.id.ll_zhufang);
		// A wage of 1000 is raised to 60% of the average of 4000, which is 2400: 12% gives 288
		// from the employer and 10% gives 240 from the person, 528 in total.
		type(a, R.id.edit_money, "1000");
		type(a, R.id.edit_average, "4000");
		type(a, R.id.edit_company, "12");
		type(a, R.id.edit_person, "10");
		a.findViewById(R.id.btn_count).performClick();
		assertEquals("288.0", text(a, R.id.text_danweil));
		assertEquals("240.0", text(a, R.id.text_geren));
		assertEquals("528.0", text(a, R.id.text_total));
		a.findViewById(R.id.btn_reset).performClick();
		assertEquals("", text(a, R.id.text_total));
	}

	@Test
	public void unemploymentUsesTheWageInsideTheBounds() throws Exception {
		Activity a = open(R.id.ll_shiye);
		// A wage of 8000 lies between 60% and three times the average of 5000, so it is used as it
		// is: 2% gives 160 and 1% gives 80, 240 in total.
		type(a, R.id.edit_money, "8000");
		type(a, R.id.edit_average, "5000");
		type(a, R.id.edit_company, "2");
		type(a, R.id.edit_personal, "1");
		a.findViewById(R.id.btn_count).performClick();
		assertEquals("160.0", text(a, R.id.text_company));
		assertEquals("80.0", text(a, R.id.text_personal));
		assertEquals("240.0", text(a, R.id.text_total));
		a.findViewById(R.id.btn_reset).performClick();
		assertEquals("", text(a, R.id.edit_money));
		assertEquals("", text(a, R.id.text_total));
	}

	@Test
	public void workInjury() throws Exception {
		Activity a = open(R.id.ll_gongshang);
		// A wage of 2000 is raised to 3000, which is 60% of 5000, and 1% of that is 30.
		type(a, R.id.edit_money, "2000");
		type(a, R.id.edit_average, "5000");
		type(a, R.id.edit_company, "1");
		a.findViewById(R.id.btn_count).performClick();
		assertEquals("30.0", text(a, R.id.text_total));
		a.findViewById(R.id.btn_reset).performClick();
		assertEquals("", text(a, R.id.text_total));
	}

	@Test
	public void litigationFeesOfTheThreeKinds() throws Exception {
		Activity a = open(R.id.ll_susong);
		// For 200000 the acceptance fee is 50 for the first 10000, plus 2.5% of the next 90000
		// (2250) and 2% of the last 100000 (2000), giving 4300. The execution fee is 50 plus 1.5%
		// of 190000, giving 2900. The preservation fee is 30 for the first 1000, plus 1% of the
		// next 99000 (990) and 0.5% of the last 100000 (500), giving 1520; for 2000000 it stops at
		// 5000.
		type(a, R.id.edit_money, "200000");
		a.findViewById(R.id.btn_shouli).performClick();
		assertEquals("4300.0", text(a, R.id.text_total));
		a.findViewById(R.id.btn_zhixing).performClick();
		assertEquals("2900.0", text(a, R.id.text_total));
		a.findViewById(R.id.btn_baoquan).performClick();
		assertEquals("1520.0", text(a, R.id.text_total));
		type(a, R.id.edit_money, "2000000");
		a.findViewById(R.id.btn_baoquan).performClick();
		assertEquals("5000.0", text(a, R.id.text_total));
		a.findViewById(R.id.btn_reset).performClick();
		assertEquals("", text(a, R.id.edit_money));
	}
}
