/*
 * Income tax calculator. Each static method turns an amount into a tax figure for one income kind
 * using tiered rates, and the activity supplies the inputs. onCreate binds the income and
 * insurance fields, the result and type labels, and a popup whose pick is reported to a callback
 * given this activity; the type-row, back, reset and calculate handlers also receive it. The tax
 * methods take and return boxed Float and compute in double before narrowing, so a null argument
 * throws on unboxing and results carry float rounding.
 */
package ct.bestone.fb.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import ct.bestone.fb.view.IncomePopupWindow;

public class GeRenActivity extends Activity {
	Context context;
	private LinearLayout geRenLayout, typeLayout;
	private TextView startText;
	EditText incomeEdit, insuranceEdit;
	TextView totalText, typeText;
	private Button backButton, countButton, resetButton;
	IncomePopupWindow incomeTypePopup = null;
	int typeIndex = 0;

	// Tiered tax with quick deductions at 15000 / 30000 / 60000 / 100000.
	static Float businessIncomeTax(Float income) {
		Float tax = 0.0F;
		if (income.floatValue() <= 15000.0F)
			tax = (float) (income.floatValue() * 0.05);
		else if (income.floatValue() > 15000.0F && income.floatValue() <= 30000.0F)
			tax = (float) (income.floatValue() * 0.1 - 750.0);
		else if (income.floatValue() > 30000.0F && income.floatValue() <= 60000.0F)
			tax = (float) (income.floatValue() * 0.2 - 3750.0);
		else if (income.floatValue() > 60000.0F && income.floatValue() <= 100000.0F)
			tax = (float) (income.floatValue() * 0.3 - 9750.0);
		else
			tax = (float) (income.floatValue() * 0.35 - 14750.0);
		return tax;
	}

	// Tiered tax on income after insurance and a 3500 allowance.
	static Float salaryTax(Float income, Float insurance) {
		Float tax = 0.0F;
		Float taxable = income - insurance - 3500.0F;
		// Any income at or below insurance plus 3500 returns the zero set above.
		if (taxable.floatValue() <= 0.0F)
			return tax;
		if (taxable.floatValue() <= 1500.0F)
			tax = (float) (taxable.floatValue() * 0.03);
		else if (taxable.floatValue() > 1500.0F && taxable.floatValue() <= 4500.0F)
			tax = (float) (taxable.floatValue() * 0.1 - 105.0);
		else if (taxable.floatValue() > 4500.0F && taxable.floatValue() <= 9000.0F)
			tax = (float) (taxable.floatValue() * 0.2 - 555.0);
		else if (taxable.floatValue() > 9000.0F && taxable.floatValue() <= 35000.0F)
			tax = (float) (taxable.floatValue() * 0.25 - 1005.0);
		else if (taxable.floatValue() > 35000.0F && taxable.floatValue() <= 55000.0F)
			tax = (float) (taxable.floatValue() * 0.3 - 2755.0);
		else if (taxable.floatValue() > 55000.0F && taxable.floatValue() <= 80000.0F)
			tax = (float) (taxable.floatValue() * 0.35 - 5505.0);
		else
			tax = (float) (taxable.floatValue() * 0.45 - 13505.0);
		return tax;
	}

	// 800 deducted up to 4000, 20% deducted above; rates 20% / 30% / 40%.
	static Float laborRemunerationTax(Float income) {
		Float tax = 0.0F;
		// Income up to 800 gives 0. At 4000 both of the first two formulas give 640. Example: 30000
		// gives 24000 * 0.3 - 2000 = 5200.
		if (income.floatValue() <= 4000.0F)
			tax = (float) (Math.max(income.floatValue() - 800.0F, 0.0F) * 0.2);
		else if (income.floatValue() > 4000.0F && income.floatValue() <= 25000.0F)
			tax = (float) (income.floatValue() * 0.8 * 0.2);
		else if (income.floatValue() > 25000.0F && income.floatValue() <= 62500.0F)
			tax = (float) (income.floatValue() * 0.8 * 0.3 - 2000.0);
		else
			tax = (float) (income.floatValue() * 0.8 * 0.4 - 7000.0);
		// The tiers also meet at 25000, where both formulas give 4000, and at 62500, where both
		// give 13000.
		return tax;
	}

	// 20% rate reduced by 30%.
	static Float manuscriptTax(Float income) {
		// Example: 5000 gives 5000 * 0.8 * 0.14 = 560. At 4000 both branches give 448, and up to
		// 800 the result is 0.
		Float tax = 0.0F;
		if (income.floatValue() <= 4000.0F)
			tax = (float) (Math.max(income.floatValue() - 800.0F, 0.0F) * 0.2 * 0.7);
		else
			tax = (float) (income.floatValue() * 0.8 * 0.2 * 0.7);
		return tax;
	}

	/**
	 * Same tiers as manuscriptTax but without the 0.7 factor: 3000 gives 2200 * 0.2 = 440, and
	 * 5000 gives 800.
	 */
	static Float royaltyTax(Float income) {
		Float tax = 0.0F;
		if (income.floatValue() <= 4000.0F)
			tax = (float) (Math.max(income.floatValue() - 800.0F, 0.0F) * 0.2);
		else
			tax = (float) (income.floatValue() * 0.8 * 0.2);
		return tax;
	}

	/**
	 * A flat 20% of the whole amount with no deduction, so 1000 gives 200.
	 */
	static Float flatRateTax(Float income) {
		return (float) (income.floatValue() * 0.2);
	}

	/**
	 * The income field is checked first. Only the focused field loses focus and the soft keyboard,
	 * and if neither field has focus nothing happens.
	 */
	void hideKeyboard() {
		InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		if (incomeEdit.hasFocus()) {
			incomeEdit.clearFocus();
			inputManager.hideSoftInputFromWindow(incomeEdit.getWindowToken(), 0);
		} else if (insuranceEdit.hasFocus()) {
			insuranceEdit.clearFocus();
			inputManager.hideSoftInputFromWindow(insuranceEdit.getWindowToken(), 0);
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_geren);
		com.umeng.a.a.c(this);
		context = this;
		incomeEdit = (EditText) findViewById(R.id.edit_shouru);
		insuranceEdit = (EditText) findViewById(R.id.edit_baoxian);
		startText = (TextView) findViewById(R.id.text_start);
		totalText = (TextView) findViewById(R.id.text_total);

		typeText = (TextView) findViewById(R.id.text_type);
		backButton = (Button) findViewById(R.id.btn_back);
		countButton = (Button) findViewById(R.id.btn_count);
		resetButton = (Button) findViewById(R.id.btn_reset);
		geRenLayout = (LinearLayout) findViewById(R.id.ll_geren);
		typeLayout = (LinearLayout) findViewById(R.id.ll_type);
		// The popup is anchored to the outer ll_geren layout.
		incomeTypePopup = new IncomePopupWindow(context, findViewById(R.id.ll_geren));
		incomeTypePopup.setListener(new GeRenItemPickCallback(this));

		typeLayout.setOnClickListener(new GeRenRefreshListener(this));
		backButton.setOnClickListener(new GeRenCloseListener(this));
		resetButton.setOnClickListener(new GeRenClearListener(this));
		countButton.setOnClickListener(new GeRenCalculateListener(this));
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
