/*
 * Binds a Sina Weibo account. When the "weibo" extra is "sina", onCreate opens an AuthDialog on
 * the authorize URL with this activity as its AuthListener. On success, onComplete stores the
 * token in AuthConfig and AuthPrefs and the uid in the "AuthoSharePreference" preferences. If an
 * "info" extra was given, it then opens SinaShareActivity with the token and that text. Success,
 * auth error, page error and cancel all finish the activity.
 */
package ct.bestone.fb.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.Button;
import android.widget.Toast;

import ct.bestone.fb.auth.AccessToken;
import ct.bestone.fb.auth.AuthConfig;
import ct.bestone.fb.auth.AuthDialog;
import ct.bestone.fb.auth.AuthException;
import ct.bestone.fb.auth.AuthListener;
import ct.bestone.fb.auth.WebViewError;
import ct.bestone.fb.tt.AuthPrefs;

/**
 * 绑定新浪微博: the OAuth page in an AuthDialog; with an "info" extra the share screen follows.
 */
public class BindWeiboActivity extends Activity implements AuthListener {
	private Button backButton;
	private String shareInfo;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_bindweibo);
		shareInfo = getIntent().getStringExtra("info");
		backButton = (Button) findViewById(R.id.btn_back);
		backButton.setOnClickListener(new BindWeiboBackListener(this));
		findViewById(R.id.all_ll).setOnClickListener(new BindWeiboNoopListener(this));
		// With any other value of the weibo extra, no dialog opens and the screen stays until the
		// user leaves it.
		if ("sina".equals(getIntent().getStringExtra("weibo"))) {
			AuthConfig config = AuthConfig.getInstance();
			new AuthDialog(config, this, config.getAuthorizeUrl(), this).show();
		}
	}

	@Override
	public void onComplete(Bundle values) {
		String token = values.getString("access_token");
		AuthConfig.getInstance().setAccessToken(new AccessToken(token));
		AuthPrefs.setSinaAccessToken(this, token);
		AuthPrefs.setSinaExpiresIn(this, values.getString("expires_in"));
		SharedPreferences.Editor editor = getSharedPreferences("AuthoSharePreference", Context.MODE_PRIVATE).edit();
		editor.putString("sina_uid", values.getString("uid"));
		// commit writes synchronously, so the uid is saved before the share screen is started.
		editor.commit();
		Toast.makeText(this, "绑定成功", 1000).show();
		// shareInfo is null when the screen was opened without an info extra. In that case binding
		// ends without sharing.
		if (shareInfo != null) {
			Intent intent = new Intent(this, SinaShareActivity.class);
			intent.putExtra("com.weibo.android.accesstoken", token);
			intent.putExtra("com.weibo.android.token.secret", "YOUR_SINA_APP_SECRET");
			intent.putExtra("com.weibo.android.content", shareInfo);
			intent.putExtra("com.weibo.android.pic.uri", "");
			intent.putExtra("info", shareInfo);
			startActivity(intent);
		}
		finish();
	}

	@Override
	public void onAuthError(AuthException e) {
		Toast.makeText(this, "授权失败：" + e.getMessage(), 1000).show();
		finish();
	}

	@Override
	public void onPageError(WebViewError e) {
		Toast.makeText(this, "授权失败：" + e.getMessage(), 1000).show();
		finish();
	}

	@Override
	public void onCancel() {
		finish();
	}
}
