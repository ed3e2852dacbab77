/*
 * Profile editing screen. onCreate reads the stored name, gender and email from the private
 * "user_info" preferences and fills the two text fields and the gender switch. It then attaches
 * close, save and switch-change handlers, each of which gets this activity. gender holds the
 * working value that the switch starts from.
 */
package ct.bestone.fb.activity;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import ct.bestone.fb.view.LoadingDialog;
import ct.bestone.fb.view.SlipButton;

public class EditInfoActivity extends Activity {
	Context context;
	SharedPreferences preferences;

	private LinearLayout sexLayout;

	private Button backButton, editButton;
	EditText nameEdit, emailEdit;
	private SlipButton slipButton;

	LoadingDialog loadingDialog;

	/**
	 * 1 is the default, and it is kept when the stored value is neither "0" nor "1".
	 */
	int gender = 1;

	private String realName = "", email = "";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.edit_info);
		com.umeng.a.a.c(this);
		context = this;
		preferences = context.getSharedPreferences("user_info", Context.MODE_PRIVATE);
		realName = preferences.getString("realName", "");
		// Gender is stored as a string. A missing key reads as "", which matches neither case, so
		// gender stays 1 and the switch starts checked.
		String sex = preferences.getString("gender", "");
		if ("0".equals(sex))
			gender = 0;
		else if ("1".equals(sex))
			gender = 1;
		email = preferences.getString("email", "");

		backButton = (Button) findViewById(R.id.btn_back);
		backButton.setOnClickListener(new EditInfoCloseListener(this));
		editButton = (Button) findViewById(R.id.btn_edit);
		editButton.setOnClickListener(new EditInfoSaveListener(this));

		nameEdit = (EditText) findViewById(R.id.et_name);
		nameEdit.setText(realName);
		emailEdit = (EditText) findViewById(R.id.et_email);
		emailEdit.setText(email);
		slipButton = (SlipButton) findViewById(R.id.slipButton);
		// Checked means gender 1 and unchecked means gender 0, the same mapping as the preference
		// parsing above.
		if (gender == 1)
			slipButton.setChecked(true);
		else if (gender == 0)
			slipButton.setChecked(false);
		slipButton.setListener(new EditInfoCheckChangeListener(this));
		sexLayout = (LinearLayout) findViewById(R.id.ll_sex);
	}

	@Override
	protected void onPause() {
		super.onPause();
		if (loadingDialog != null)
			loadingDialog.close();
		com.umeng.a.a.a(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		com.umeng.a.a.b(this);
	}
}
