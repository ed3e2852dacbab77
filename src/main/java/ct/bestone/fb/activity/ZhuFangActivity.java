/*
 * Housing-fund calculator screen with four inputs and three result labels. onCreate binds the
 * views and passes this activity to separate listeners for back, reset and calculate, which use
 * the package-visible fields. hideSoftInput dismisses the keyboard for the focused input by
 * clearing its focus and hiding the input method with that field's window token.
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
 * 福利待遇计算器-住房公积金
 * 
 */
public class ZhuFangActivity extends Activity{

	private Button backButton,resetButton,countButton;
	Context context;
	EditText moneyEdit, companyEdit, personEdit, averageEdit;
	TextView totalText, companyText, personalText;
	
	//隐藏当前获得焦点的输入框的软键盘
	static void hideSoftInput(ZhuFangActivity activity) {
		// The order here is money, company, person, average, unlike the pension screen; only the
		// first focused field is handled, and nothing happens if none has focus.
		InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
		if (activity.moneyEdit.hasFocus()) {
			activity.moneyEdit.clearFocus();
			imm.hideSoftInputFromWindow(activity.moneyEdit.getWindowToken(), 0);
		} else if (activity.companyEdit.hasFocus()) {
			activity.companyEdit.clearFocus();
			imm.hideSoftInputFromWindow(activity.companyEdit.getWindowToken(), 0);
		} else if (activity.personEdit.hasFocus()) {
			activity.personEdit.clearFocus();
			imm.hideSoftInputFromWindow(activity.personEdit.getWindowToken(), 0);
		} else if (activity.averageEdit.hasFocus()) {
			activity.averageEdit.clearFocus();
			imm.hideSoftInputFromWindow(activity.averageEdit.getWindowToken(), 0);
		}
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_zhufang);
		com.umeng.a.a.c(this);
		context = this;
		moneyEdit = (EditText)findViewById(R.id.edit_money);
		companyEdit = (EditText)findViewById(R.id.edit_company);
		// This field is personEdit, not personalEdit as on the other calculators, and its id is
		// edit_person.
		personEdit = (EditText)findViewById(R.id.edit_person);
		averageEdit = (EditText)findViewById(R.id.edit_average);
		totalText = (TextView)findViewById(R.id.text_total);
		// companyText and personalText are bound to text_danweil and text_geren, so a rename in
		// the activity_zhufang layout must be matched here.
		companyText = (TextView)findViewById(R.id.text_danweil);
		personalText = (TextView)findViewById(R.id.text_geren);
		backButton = (Button)findViewById(R.id.btn_back);
		countButton = (Button)findViewById(R.id.btn_count);
		resetButton = (Button)findViewById(R.id.btn_reset);
		backButton.setOnClickListener(new ZhuFangCloseClickListener(this));
		resetButton.setOnClickListener(new ZhuFangClearClickListener(this));
		// The listeners receive this activity, so every view must be assigned above before the
		// buttons can be used.
		countButton.setOnClickListener(new ZhuFangCalcClickListener(this));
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
