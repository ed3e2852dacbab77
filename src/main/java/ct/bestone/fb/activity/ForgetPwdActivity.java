/*
 * Password-recovery screen built around a phone number field. onCreate binds the field, an image
 * beside it and two buttons. It attaches click handlers to both buttons and a focus handler to the
 * phone field, each given this activity.
 */
package ct.bestone.fb.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import ct.bestone.fb.view.LoadingDialog;

public class ForgetPwdActivity extends Activity {
	Context context;
	private Button backButton, randomButton;
	EditText phoneEdit;
	ImageView phoneImage;
	LoadingDialog loadingDialog;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_forgetpwd);
		com.umeng.a.a.c(this);
		context = this;

		backButton = (Button) findViewById(R.id.btn_back);
		randomButton = (Button) findViewById(R.id.btn_random);
		phoneEdit = (EditText) findViewById(R.id.edit_phone);

		phoneImage = (ImageView) findViewById(R.id.iv_phone);

		backButton.setOnClickListener(new ForgetPwdCloseListener(this));

		randomButton.setOnClickListener(new ForgetPwdCodeListener(this));

		// A focus listener is called both when the phone field gains focus and when it loses it.
		phoneEdit.setOnFocusChangeListener(new ForgetPwdPhoneFocusListener(this));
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
