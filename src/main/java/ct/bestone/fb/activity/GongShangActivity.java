/*
 * Calculator screen with three numeric inputs and a total label. onCreate binds them and attaches
 * back, reset and calculate handlers, each given this activity. The fields and hideKeyboard are
 * package-private, so classes in the same package can read the inputs, write the total and dismiss
 * the keyboard.
 */
package ct.bestone.fb.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

public class GongShangActivity extends Activity {
	Context context;
	EditText moneyEdit, averageEdit, companyEdit;
	TextView totalText;
	private Button backButton, countButton, resetButton;

	/**
	 * Checks the money, company and average fields in that order. Only the first focused field
	 * loses focus and has the keyboard hidden, using its own window token. If no field has focus,
	 * nothing happens.
	 */
	void hideKeyboard() {
		InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		if (moneyEdit.hasFocus()) {
			moneyEdit.clearFocus();
			inputManager.hideSoftInputFromWindow(moneyEdit.getWindowToken(), 0);
		} else if (companyEdit.hasFocus()) {
			companyEdit.clearFocus();
			inputManager.hideSoftInputFromWindow(companyEdit.getWindowToken(), 0);
		} else if (averageEdit.hasFocus()) {
			averageEdit.clearFocus();
			inputManager.hideSoftInputFromWindow(averageEdit.getWindowToken(), 0);
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_gongshang);
		com.umeng.a.a.c(this);
		context = this;

		moneyEdit = (EditText) findViewById(R.id.edit_money);
		companyEdit = (EditText) findViewById(R.id.edit_company);
		averageEdit = (EditText) findViewById(R.id.edit_average);

		totalText = (TextView) findViewById(R.id.text_total);

		backButton = (Button) findViewById(R.id.btn_back);
		countButton = (Button) findViewById(R.id.btn_count);
		resetButton = (Button) findViewById(R.id.btn_reset);

		backButton.setOnClickListener(new GongShangCloseListener(this));
		resetButton.setOnClickListener(new GongShangClearListener(this));
		// The calculate button is the only control whose listener name does not follow this
		// screen's GongShang prefix.
		countButton.setOnClickListener(new WorkInjuryCalcListener(this));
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
