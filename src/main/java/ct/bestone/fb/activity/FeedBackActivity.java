/*
 * Feedback form with a message field and three contact fields. onCreate binds them, watches the
 * message text, and attaches close and send handlers, each given this activity. The loading
 * dialog, when set, is closed on pause.
 */
package ct.bestone.fb.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.widget.Button;
import android.widget.EditText;

import ct.bestone.fb.view.LoadingDialog;

public class FeedBackActivity extends Activity {
	Context context;

	private Button backButton, sendButton;
	/**
	 * These fields are package-private, so classes in the same package that receive this activity
	 * can read what was typed.
	 */
	EditText messageEdit, mobileEdit, mailEdit, qqEdit;
	LoadingDialog loadingDialog;

	private Handler handler = new Handler();
	private int retryDelay = 5;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_feedback);
		com.umeng.a.a.c(this);
		context = this;

		backButton = (Button) findViewById(R.id.btn_back);
		sendButton = (Button) findViewById(R.id.btn_send);

		messageEdit = (EditText) findViewById(R.id.edit_message);
		mobileEdit = (EditText) findViewById(R.id.edit_mobile);
		mailEdit = (EditText) findViewById(R.id.edit_mail);
		qqEdit = (EditText) findViewById(R.id.edit_qq);

		// The watcher is called on every edit of the message field.
		messageEdit.addTextChangedListener(new FeedBackTextWatcher(this));
		backButton.setOnClickListener(new FeedBackCloseListener(this));
		sendButton.setOnClickListener(new FeedBackSubmitListener(this));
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
