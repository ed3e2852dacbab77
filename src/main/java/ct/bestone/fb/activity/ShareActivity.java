/*
 * Shows the two stored Weibo tokens as button labels: each token is read from AuthPrefs, and the
 * button offers to unbind when the token is non-empty, otherwise to bind. Both states are
 * recomputed in onResume rather than in onCreate, so the labels are also correct on first display.
 */
package ct.bestone.fb.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.widget.Button;

import ct.bestone.fb.tt.AuthPrefs;

/**
 * 分享设置: binds or unbinds Sina and Tencent Weibo.
 */
public class ShareActivity extends Activity {
	Context context;
	private Button backButton;
	Button authButton, bindButton;
	/** Tencent Weibo has a token */
	boolean authorized = false;
	/** Sina Weibo has a token */
	boolean bound = false;

	static void updateAuthState(ShareActivity activity) {
		// equals is called on the returned token, so AuthPrefs must hand back an empty string
		// rather than null when nothing is stored.
		activity.authorized = !AuthPrefs.getAccessToken(activity.context).equals("");
		activity.authButton.setText(activity.authorized ? "解除绑定" : "绑定");
	}

	final void refreshBindState() {
		bound = !AuthPrefs.getSinaAccessToken(context).equals("");
		bindButton.setText(bound ? "解除绑定" : "绑定");
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_share);
		context = this;
		backButton = (Button) findViewById(R.id.btn_back);
		bindButton = (Button) findViewById(R.id.btn_sina);
		// The Sina button is bindButton and the QQ button is authButton; the listener classes
		// follow the same split.
		authButton = (Button) findViewById(R.id.btn_qq);
		backButton.setOnClickListener(new ShareCloseListener(this));
		bindButton.setOnClickListener(new ShareBindClickListener(this));
		authButton.setOnClickListener(new ShareAuthToggleListener(this));
	}

	@Override
	protected void onResume() {
		super.onResume();
		// The state may have changed on the OAuth screens.
		updateAuthState(this);
		refreshBindState();
	}
}
