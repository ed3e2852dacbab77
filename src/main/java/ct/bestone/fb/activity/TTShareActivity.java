/*
 * Screen for editing and sending a share text. onCreate fills the edit box from the "info" intent
 * extra and shows its length against a 140 limit. It then wires the back button, the send button
 * and a text watcher to listener classes, each of which receives this activity. The send path goes
 * through sendShare, which passes the edited text to the shared ShareManager instance, shows a
 * toast and closes the screen.
 */
package ct.bestone.fb.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import ct.bestone.fb.tt.share.ShareManager;

public class TTShareActivity extends Activity{
	private Button backButton, sendButton; 
	EditText contentEdit;
	TextView numberText;
	private TextView titleText;
	private String shareInfo = "";
	Context context;
	ShareManager shareManager;

	//发送分享内容并关闭页面
	static void sendShare(TTShareActivity activity) {
		// The text is read at click time, so any edits made after the screen opened are what get
		// shared.
		activity.shareManager.share(activity.contentEdit.getText().toString());
		Toast.makeText(activity.context, "分享成功", 1000).show();
		activity.finish();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_sinashare);
		com.umeng.a.a.c(this);
		context = this;
		Bundle bundle = this.getIntent().getExtras();
		// With no extras, shareInfo stays "" and the box starts empty, so the counter reads
		// "0/140".
		if(bundle != null){
			shareInfo = bundle.getString("info");
		}
		backButton = (Button)findViewById(R.id.btn_back);
		sendButton = (Button)findViewById(R.id.btn_send);
		contentEdit = (EditText)findViewById(R.id.edit_rights);
		numberText = (TextView)findViewById(R.id.text_number);
		titleText = (TextView)findViewById(R.id.text_title);
		contentEdit.setText(shareInfo);
		numberText.setText(contentEdit.getText().toString().length()+"/140");
		titleText.setText("腾讯微博分享");
		shareManager = ShareManager.getInstance();
		backButton.setOnClickListener(new TTShareCloseListener(this));
		sendButton.setOnClickListener(new TTShareSendListener(this));
		contentEdit.addTextChangedListener(new TTShareTextCounterWatcher(this));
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
