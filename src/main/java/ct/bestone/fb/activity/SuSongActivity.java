/*
 * Computes court fees from one amount field: three static entry points call count with their own
 * base fee, band limits, per-10000 rates and cap. count checks the input, adds the fee for each
 * band the amount goes past and prints the capped total.
 */
package ct.bestone.fb.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

/**
 * 诉讼费计算器
 * 
 */
public class SuSongActivity extends Activity {

	private Button backButton, resetButton, shouliButton, zhixingButton, baoquanButton;
	Context context;
	EditText amountEdit;
	TextView totalText;

	//隐藏输入框的软键盘
	static void hideSoftInput(SuSongActivity activity) {
		InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
		// There is only one field here, so it is cleared and its keyboard hidden without checking
		// focus.
		activity.amountEdit.clearFocus();
		imm.hideSoftInputFromWindow(activity.amountEdit.getWindowToken(), 0);
	}

	// 按《诉讼费用交纳办法》第十三、十四条分段累计：calcAcceptanceFee 为财产案件受理费，calcExecutionFee 为申请执行费，calcPreservationFee 为申请保全费（最高5000元）
	static void calcAcceptanceFee(SuSongActivity activity) {
		activity.count(50, new double[] { 10000, 100000, 200000, 500000, 1000000, 2000000, 5000000, 10000000, 20000000 },
				new double[] { 250, 200, 150, 100, 90, 80, 70, 60, 50 }, Double.MAX_VALUE);
	}

	static void calcExecutionFee(SuSongActivity activity) {
		activity.count(50, new double[] { 10000, 500000, 5000000, 10000000 }, new double[] { 150, 100, 50, 10 }, Double.MAX_VALUE);
	}

	static void calcPreservationFee(SuSongActivity activity) {
		activity.count(30, new double[] { 1000, 100000 }, new double[] { 100, 50 }, 5000);
	}

	private void count(double base, double[] limits, double[] rates, double max) {
		String money = amountEdit.getText().toString().trim();
		// Empty input only shows a toast, and the result text keeps its previous value.
		if ("".equals(money)) {
			Toast.makeText(context, "请输入诉讼标的金额", 1000).show();
			return;
		}
		double amount;
		try {
			// parseDouble also accepts forms such as 1e5 and negatives; a negative amount passes
			// and yields just the base fee.
			amount = Double.parseDouble(money);
		} catch (NumberFormatException e) {
			Toast.makeText(context, "请输入正确的数字", 1000).show();
			return;
		}
		// The base covers the amount up to limits[0].
		double fee = base;
		// Band i runs from limits[i] to limits[i+1] (the last is open-ended) and adds its slice
		// times rates[i] / 10000; the acceptance fee for 150000 is 50 + 90000 * 250 / 10000 = 2250
		// + 50000 * 200 / 10000 = 1000, so 3300.
		for (int i = 0; i < limits.length && amount > limits[i]; i++) {
			// The loop stops at the first limit the amount does not exceed, so an amount at or
			// below limits[0] pays only the base.
			double top = i + 1 < limits.length ? Math.min(amount, limits[i + 1]) : amount;
			fee += (top - limits[i]) * rates[i] / 10000;
		}
		// The cap only bites for preservation (5000 there, Double.MAX_VALUE otherwise): 2000000
		// gives 30 + 990 + 9500 = 10520, shown as 5000.0.
		totalText.setText(String.valueOf(Math.min(fee, max)));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_susong);
		com.umeng.a.a.c(this);
		context = this;
		amountEdit = (EditText) findViewById(R.id.edit_money);
		totalText = (TextView) findViewById(R.id.text_total);
		backButton = (Button) findViewById(R.id.btn_back);
		resetButton = (Button) findViewById(R.id.btn_reset);
		shouliButton = (Button) findViewById(R.id.btn_shouli);
		zhixingButton = (Button) findViewById(R.id.btn_zhixing);
		baoquanButton = (Button) findViewById(R.id.btn_baoquan);
		backButton.setOnClickListener(new SuSongCloseListener(this));
		resetButton.setOnClickListener(new SuSongClearListener(this));
		shouliButton.setOnClickListener(new SuSongRefreshListener(this));
		zhixingButton.setOnClickListener(new SuSongReloadListListener(this));
		baoquanButton.setOnClickListener(new SuSongReloadPageListener(this));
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
