/*
 * Lazily created singleton that builds the OAuth authorize link from fixed key and URL constants
 * and holds the current account's AccessToken in memory.
 */
package ct.bestone.fb.auth;

/**
 * 授权配置: the app key, the OAuth pages and the token of the signed-in account.
 *
 */
public final class AuthConfig {

    /** 应用的key, 发布时换成申请到的 */
    private static final String APP_KEY = "YOUR_SINA_APP_KEY";

    /** 授权页面 */
    static final String AUTHORIZE_URL = "https://api.weibo.com/oauth2/authorize";

    /** 授权完成的跳转地址 */
    private static final String REDIRECT_URL = "https://api.weibo.com/oauth2/default.html";

    private static AuthConfig instance = null;

    /** Never null: an empty token means not signed in. */
    private AccessToken accessToken = new AccessToken("");

    /**
     * Synchronized so concurrent first calls still create only one instance.
     */
    public static synchronized AuthConfig getInstance() {
        if (instance == null) {
            instance = new AuthConfig();
        }
        return instance;
    }

    public static String getAppKey() {
        return APP_KEY;
    }

    public final String getRedirectUrl() {
        return REDIRECT_URL;
    }

    public final String getAuthorizeUrl() {
        // response_type=token asks for the implicit grant, so the token comes back in the
        // redirect's fragment. The parameters are appended without URL encoding.
        return AUTHORIZE_URL + "?client_id=" + APP_KEY + "&response_type=token&display=mobile&redirect_uri=" + REDIRECT_URL;
    }

    public final AccessToken getAccessToken() {
        return accessToken;
    }

    public final void setAccessToken(AccessToken accessToken) {
        this.accessToken = accessToken;
    }
}
