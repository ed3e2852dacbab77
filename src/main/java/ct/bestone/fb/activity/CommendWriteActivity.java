/*
 * Comment-writing screen for the item named by the "commentType" and "contentId" extras. onCreate
 * binds the back and send buttons, the text field and a counter label, and attaches handlers that
 * each receive this activity. A send goes through postSend, which queues a runnable on the main
 * thread.
 */
package ct.bestone.fb.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import ct.bestone.fb.view.LoadingDialog;

public class CommendWriteActivity extends Activity {
	Context context;

	private Button backButton;
	private Button sendButton;
	EditText contentEdit;
	TextView numberText;

	String commentType = "";
	String contentId = "";

	LoadingDialog loadingDialog = null;

	/**
	 * The handler is created while the activity is constructed, so it is bound to that thread's
	 * looper, which is the main thread.
	 */
	Handler handler = new Handler();
	int retryDelay = 5;

	/**
	 * Queues the send step to run after the current event finishes, not within it.
	 */
	void postSend() {
		CommentWriteLayoutWaiter sendRunnable = new CommentWriteLayoutWaiter(this);
		handler.post(sendRunnable);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_commend_write);
		com.umeng.a.a.c(this);

		context = this;

		Intent intent = getIntent();
		// As with getStringExtra anywhere, a missing extra gives null here in place of "".
		commentType = intent.getStringExtra("commentType");
		contentId = intent.getStringExtra("contentId");

		backButton = (Button) findViewById(R.id.btn_back);
		sendButton = (Button) findViewById(R.id.btn_send);
		contentEdit = (EditText) findViewById(R.id.edit_content);
		numberText = (TextView) findViewById(R.id.text_number);

		contentEdit.addTextChangedListener(new CommendWriteTextWatcher(this));

		backButton.setOnClickListener(new CommendWriteBackListener(this));
		sendButton.setOnClickListener(new CommentWriteSubmitListener(this));
	}

	@Override
	protected void onPause() {
		super.onPause();
		// The check is needed because the dialog may never have been created before the screen is
		// left.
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
