/*
 * Loads the Tencent authorize page in a WebView and watches each page start. When the browser
 * reaches REDIRECT_URL, loading stops and the parameters go to authorized. That method saves the
 * token, expiry, open id and open key through AuthPrefs. When an "info" extra was given, it also
 * fills the ShareManager singleton and opens TTShareActivity with that extra.
 */
package ct.bestone.fb.tt;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import ct.bestone.fb.activity.TTShareActivity;
import ct.bestone.fb.auth.AuthUtil;
import ct.bestone.fb.tt.share.ShareManager;

/**
 * Tencent Weibo OAuth2 (implicit grant) in a WebView. The token comes back in the fragment of the
 * redirect; with an "info" extra the share screen follows.
 */
public class OAuthV2AuthorizeWebView extends Activity {
	static final String AUTHORIZE_URL = "https://open.t.qq.com/cgi-bin/oauth2/authorize";
	static final String REDIRECT_URL = "http://YOUR_TENCENT_REDIRECT_URI/";
	private String shareInfo;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		shareInfo = getIntent().getStringExtra("info");
		WebView webView = new WebView(this);
		webView.getSettings().setJavaScriptEnabled(true);
		webView.setWebViewClient(new WebViewClient() {
			@Override
			public void onPageStarted(WebView view, String url, Bitmap favicon) {
				// The redirect page itself is never loaded; prefix matching catches it whatever
				// query or fragment follows.
				if (url.startsWith(REDIRECT_URL)) {
					view.stopLoading();
					// parseUrl includes the fragment, which is where the implicit grant puts
					// access_token.
					authorized(AuthUtil.parseUrl(url));
				} else {
					super.onPageStarted(view, url, favicon);
				}
			}
		});
		setContentView(webView);
		webView.loadUrl(AUTHORIZE_URL + "?client_id=" + ShareManager.APP_KEY + "&response_type=token&redirect_uri=" + REDIRECT_URL);
	}

	void authorized(Bundle values) {
		String accessToken = values.getString("access_token");
		// A redirect without access_token, e.g. one carrying error parameters instead, only shows
		// the failure toast and closes the screen.
		if (accessToken == null) {
			Toast.makeText(this, "授权失败", 1000).show();
			finish();
			return;
		}
		AuthPrefs.setAccessToken(this, accessToken);
		// The Bundle keys "openid" and "openkey" differ from the preference keys AuthPrefs writes
		// them under.
		AuthPrefs.setExpiresIn(this, values.getString("expires_in"));
		AuthPrefs.setOpenId(this, values.getString("openid"));
		AuthPrefs.setOpenKey(this, values.getString("openkey"));
		// Without an "info" extra this only stores the binding; with it, sharing continues at once
		// using the same values.
		if (shareInfo != null) {
			ShareManager shareManager = ShareManager.getInstance();
			shareManager.setAccessToken(accessToken);
			shareManager.setOpenId(values.getString("openid"));
			shareManager.setOpenKey(values.getString("openkey"));
			Intent intent = new Intent(this, TTShareActivity.class);
			intent.putExtra("info", shareInfo);
			startActivity(intent);
		}
		// finish runs on success whether or not sharing follows, so this screen does not stay on
		// the back stack.
		finish();
	}
}
