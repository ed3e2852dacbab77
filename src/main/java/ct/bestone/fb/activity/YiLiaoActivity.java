/*
 * Medical-insurance calculator screen with six inputs and three result labels. onCreate binds the
 * views and hands this activity to separate listeners for back, reset and calculate, which reach
 * the inputs and results through these package-visible fields. hideSoftInput dismisses the
 * keyboard for whichever input holds focus, clearing that field's focus first and using its window
 * token.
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
 * 福利待遇计算器-医疗保险
 * 
 */
public class YiLiaoActivity extends Activity{

	private Button backButton,resetButton,countButton;
	Context context;
	EditText moneyEdit, averageEdit, companyEdit, personalEdit, hospitalEdit, personalBaseEdit;
	TextView totalText, baseText, hospitalText;
	
	//隐藏当前获得焦点的输入框的软键盘
	static void hideSoftInput(YiLiaoActivity activity) {
		// Inputs are checked in the order money, average, company, personal, hospital, personal
		// base. Only the first focused one is handled, and nothing happens when none has focus.
		InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
		if (activity.moneyEdit.hasFocus()) {
			activity.moneyEdit.clearFocus();
			imm.hideSoftInputFromWindow(activity.moneyEdit.getWindowToken(), 0);
		} else if (activity.averageEdit.hasFocus()) {
			activity.averageEdit.clearFocus();
			imm.hideSoftInputFromWindow(activity.averageEdit.getWindowToken(), 0);
		} else if (activity.companyEdit.hasFocus()) {
			activity.companyEdit.clearFocus();
			imm.hideSoftInputFromWindow(activity.companyEdit.getWindowToken(), 0);
		} else if (activity.personalEdit.hasFocus()) {
			activity.personalEdit.clearFocus();
			imm.hideSoftInputFromWindow(activity.personalEdit.getWindowToken(), 0);
		} else if (activity.hospitalEdit.hasFocus()) {
			activity.hospitalEdit.clearFocus();
			imm.hideSoftInputFromWindow(activity.hospitalEdit.getWindowToken(), 0);
		} else if (activity.personalBaseEdit.hasFocus()) {
			activity.personalBaseEdit.clearFocus();
			imm.hideSoftInputFromWindow(activity.personalBaseEdit.getWindowToken(), 0);
		}
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_yiliao);
		com.umeng.a.a.c(this);
		context = this;
		moneyEdit = (EditText)findViewById(R.id.edit_money);
		averageEdit = (EditText)findViewById(R.id.edit_average);
		companyEdit = (EditText)findViewById(R.id.edit_company);
		personalEdit = (EditText)findViewById(R.id.edit_personal);
		// The view ids do not follow the field names: hospitalEdit is edit_compaly_hos,
		// hospitalText is text_hos and baseText is text_base. These ids must stay in step with the
		// activity_yiliao layout, or the lookup returns null.
		hospitalEdit = (EditText)findViewById(R.id.edit_compaly_hos);
		personalBaseEdit = (EditText)findViewById(R.id.edit_personal_base);
		totalText = (TextView)findViewById(R.id.text_total);
		baseText = (TextView)findViewById(R.id.text_base);
		hospitalText = (TextView)findViewById(R.id.text_hos);
		backButton = (Button)findViewById(R.id.btn_back);
		countButton = (Button)findViewById(R.id.btn_count);
		resetButton = (Button)findViewById(R.id.btn_reset);
		backButton.setOnClickListener(new YiLiaoCloseClickListener(this));
		resetButton.setOnClickListener(new YiLiaoClearClickListener(this));
		// The listeners get this activity, so all nine views must be assigned above before any
		// button can be tapped.
		countButton.setOnClickListener(new YiLiaoCalcClickListener(this));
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
