/*
 * Holds the inputs and outputs of an unemployment insurance calculator: four number fields and
 * three result texts, with the reset and calculation done in listener classes that get this
 * activity and read its package-visible fields. hideSoftInput is the shared helper that drops the
 * keyboard of whichever field is being edited.
 */
package ct.bestone.fb.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

/**
 * 福利待遇计算器-失业保险
 * 
 */
public class ShiYeActivity extends Activity {

	private Button backButton, resetButton, countButton;
	Context context;
	EditText lastMonthEdit, averageEdit, companyRateEdit, personalRateEdit;
	TextView totalText, companyText, personalText;

	//隐藏当前获得焦点的输入框的软键盘
	static void hideSoftInput(ShiYeActivity activity) {
		InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
		// The array is rebuilt from the current fields on every call, so it must run after
		// onCreate has found the views.
		EditText[] edits = { activity.lastMonthEdit, activity.averageEdit, activity.companyRateEdit, activity.personalRateEdit };
		for (int i = 0; i < edits.length; i++) {
			// At most one view has focus at a time, so stopping at the first match loses nothing;
			// when no field has focus, the keyboard is left alone.
			if (edits[i].hasFocus()) {
				edits[i].clearFocus();
				// The focused field's window token identifies which keyboard to close, and flag 0
				// asks for no special hide options.
				imm.hideSoftInputFromWindow(edits[i].getWindowToken(), 0);
				break;
			}
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_shiye);
		com.umeng.a.a.c(this);
		context = this;
		lastMonthEdit = (EditText) findViewById(R.id.edit_money);
		averageEdit = (EditText) findViewById(R.id.edit_average);
		companyRateEdit = (EditText) findViewById(R.id.edit_company);
		personalRateEdit = (EditText) findViewById(R.id.edit_personal);
		totalText = (TextView) findViewById(R.id.text_total);
		companyText = (TextView) findViewById(R.id.text_company);
		personalText = (TextView) findViewById(R.id.text_personal);
		backButton = (Button) findViewById(R.id.btn_back);
		countButton = (Button) findViewById(R.id.btn_count);
		resetButton = (Button) findViewById(R.id.btn_reset);
		backButton.setOnClickListener(new ShiYeCloseListener(this));
		resetButton.setOnClickListener(new ShiYeClearListener(this));
		countButton.setOnClickListener(new ShiYeCalculateListener(this));
	}

	@Override
	protected void onPause() {
		super.onPause();
		com.umeng.a.a.a(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		com.umeng.a.a.b(this);
	}
}
