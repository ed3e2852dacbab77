/*
 * Posts a status to Sina Weibo: onCreate stores the access token from the launching intent in the
 * shared AuthConfig and pre-fills the editor, and send builds the request parameters and runs the
 * network call on a new thread. A success or failure runnable reports the outcome back on the UI
 * thread, and sendWithTitle only prefixes the title to the status.
 */
package ct.bestone.fb.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import java.io.IOException;

import ct.bestone.fb.auth.AccessToken;
import ct.bestone.fb.auth.AuthConfig;
import ct.bestone.fb.auth.AuthException;
import ct.bestone.fb.auth.AuthParams;
import ct.bestone.fb.auth.AuthUtil;

public class SinaShareActivity extends Activity {
	static final String UPDATE_URL = "https://api.weibo.com/2/statuses/update.json";
	private Button backButton, sendButton;
	EditText contentEdit;
	TextView numberText;
	private TextView titleText;
	String content = "";
	String title;
	Context context;

	//发送微博, 结果在界面线程提示
	static void send(final SinaShareActivity activity, AuthConfig config, String appKey, String status, String lon, String lat) throws IOException, AuthException {
		final AuthParams params = new AuthParams();
		params.put("source", appKey);
		// The token comes from config, which onCreate fills from the intent extra.
		params.put("access_token", config.getAccessToken().getToken());
		params.put("status", status);
		// Empty coordinates are left out entirely instead of being sent as empty values; lon and
		// lat must be non-null strings.
		if (!lon.equals("")) {
			params.put("long", lon);
		}
		if (!lat.equals("")) {
			params.put("lat", lat);
		}
		// params is final so the anonymous thread can capture it, and the network call runs off
		// the main thread.
		new Thread() {
			public void run() {
				try {
					AuthUtil.openUrl(UPDATE_URL, params);
					activity.runOnUiThread(new SinaSendSuccessRunnable(activity));
				} catch (AuthException e) {
					activity.runOnUiThread(new SinaSendFailureRunnable(activity, e));
				}
			}
		}.start();
	}

	static void sendWithTitle(SinaShareActivity activity, AuthConfig config, String appKey, String title, String status, String lon, String lat) throws IOException, AuthException {
		// Plain concatenation with no separator: a title "A" and a status "B" give "AB".
		send(activity, config, appKey, title + status, lon, lat);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_sinashare);
		context = this;
		Bundle bundle = this.getIntent().getExtras();
		if (bundle != null) {
			// The token is stored in the AuthConfig singleton rather than in this activity.
			AuthConfig.getInstance().setAccessToken(new AccessToken(bundle.getString("com.weibo.android.accesstoken")));
			// getString returns null for a missing key, and setText then shows an empty editor.
			content = bundle.getString("com.weibo.android.content");
		}
		backButton = (Button) findViewById(R.id.btn_back);
		sendButton = (Button) findViewById(R.id.btn_send);
		contentEdit = (EditText) findViewById(R.id.edit_rights);
		numberText = (TextView) findViewById(R.id.text_number);
		titleText = (TextView) findViewById(R.id.text_title);
		contentEdit.setText(content);
		// The counter shows the length against 140, for example 25/140 for a 25-character text.
		numberText.setText(contentEdit.getText().toString().length() + "/140");
		titleText.setText("新浪微博分享");
		backButton.setOnClickListener(new SinaShareCloseListener(this));
		sendButton.setOnClickListener(new SinaSendListener(this));
		contentEdit.addTextChangedListener(new SinaTextCounterWatcher(this));
	}
}
