/*
 * Password change screen with a field for the old password and two fields for the new one.
 * onCreate binds them and attaches a close handler and a submit handler, each given this activity.
 * onPause closes the loading dialog if one was assigned.
 */
package ct.bestone.fb.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;

import ct.bestone.fb.view.LoadingDialog;

public class EditPasswordActivity extends Activity {
	Context context;

	private Button backButton, editButton;
	/**
	 * These fields are package-private, so classes in the same package can read the entered
	 * values.
	 */
	EditText oldPwdEdit, newPwdEdit, newPwdTwoEdit;
	LoadingDialog loadingDialog;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.edit_password);
		com.umeng.a.a.c(this);
		context = this;
		oldPwdEdit = (EditText) findViewById(R.id.et_pwdold);
		newPwdEdit = (EditText) findViewById(R.id.et_pwdnew);
		newPwdTwoEdit = (EditText) findViewById(R.id.et_pwdnewtwo);

		backButton = (Button) findViewById(R.id.btn_back);
		backButton.setOnClickListener(new EditPasswordCloseListener(this));
		editButton = (Button) findViewById(R.id.btn_edit);
		editButton.setOnClickListener(new EditPasswordSubmitListener(this));
	}

	@Override
	protected void onPause() {
		super.onPause();
		// The dialog stays null until something assigns it, so it is checked before closing.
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
