/*
 * Checked exception for a page that failed to load, keeping the WebView error code and failing URL
 * beside the message.
 */
package ct.bestone.fb.auth;

/**
 * 页面加载错误
 *
 */
public final class WebViewError extends Exception {

    private int errorCode;

    private String failingUrl;

    public WebViewError(String message, int errorCode, String failingUrl) {
        super(message);
        this.errorCode = errorCode;
        this.failingUrl = failingUrl;
    }
}
