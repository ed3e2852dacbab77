package ct.bestone.fb.tt.share;

import ct.bestone.fb.auth.AuthException;
import ct.bestone.fb.auth.AuthParams;
import ct.bestone.fb.auth.AuthUtil;

/**
 * Posts to Tencent Weibo with the credentials of the bound account.
 */
public final class ShareManager {
	/** 应用的key, 发布时换成申请到的 */
	public static final String APP_KEY = "YOUR_TENCENT_APP_KEY";
	static final String ADD_URL = "https://open.t.qq.com/api/t/add";

	private static ShareManager instance = null;
	private String accessToken = "";
	private String openId = "";
	private String openKey = "";

	public static synchronized ShareManager getInstance() {
		if (instance == null) {
			instance = new ShareManager();
		}
		return instance;
	}

	public final void setAccessToken(String accessToken) {
		this.accessToken = accessToken;
	}

	public final void setOpenId(String openId) {
		this.openId = openId;
	}

	public final void setOpenKey(String openKey) {
		this.openKey = openKey;
	}

	/**
	 * Sends the text on its own thread; the answer is not waited for.
	 */
	public final void share(String text) {
		final AuthParams params = new AuthParams();
		params.put("oauth_consumer_key", APP_KEY);
		params.put("access_token", accessToken);
		params.put("openid", openId);
		params.put("openkey", openKey);
		params.put("oauth_version", "2.a");
		params.put("format", "json");
		params.put("content", text);
		new Thread() {
			public void run() {
				try {
					AuthUtil.openUrl(ADD_URL, params);
				} catch (AuthException e) {
					e.printStackTrace();
				}
			}
		}.start();
	}
}
