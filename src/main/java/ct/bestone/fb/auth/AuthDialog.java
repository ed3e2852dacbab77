/*
 * Shows an untitled dialog whose WebView loads the given URL, and reports the outcome through
 * AuthListener. onCreate builds nested layouts: an outer RelativeLayout holds a web container with
 * margins, and the container holds the WebView. It starts the load at once with the WebView
 * hidden. AuthWebViewClient reads this dialog's package-private fields (progressDialog,
 * outerLayout, webContainer, webView, config, listener) to show progress, reveal the page and
 * deliver results. Most of those fields are assigned only in onCreate, so the client's callbacks
 * depend on onCreate having run.
 */
package ct.bestone.fb.auth;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import ct.bestone.fb.activity.R;

public final class AuthDialog extends Dialog {

    /**
     * The WebView fills its container.
     */
    static final FrameLayout.LayoutParams FILL_PARAMS = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

    /** 授权配置 */
    final AuthConfig config;
    
    /** 跳转地址 */
    private String url;
    
    /**
     * Set once in the constructor; AuthWebViewClient calls it directly for every result, cancel
     * and page error.
     */
    AuthListener listener;
    
    ProgressDialog progressDialog;
    
    RelativeLayout webContainer;
    WebView webView;
    RelativeLayout outerLayout;
    
    public AuthDialog(AuthConfig config, Context context, String url, AuthListener listener) {
        super(context, R.style.ContentOverlay);
        this.config = config;
        this.url = url;
        this.listener = listener;
    }

    @Override
    protected final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 进度提示框
        progressDialog = new ProgressDialog(getContext());
        // Only configured here; AuthWebViewClient shows it when a non-redirect page starts and
        // dismisses it when a page finishes.
        progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        progressDialog.setMessage("Loading...");

        // Window features must be requested before content is added, so this comes before
        // addContentView at the end of onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        // 内容容器
        outerLayout = new RelativeLayout(getContext());

        // 网页容器
        webContainer = new RelativeLayout(getContext());

        // WebView初始化
        webView = new WebView(getContext());
        // 资源滚动条影藏
        webView.setVerticalScrollBarEnabled(false);
        webView.setHorizontalScrollBarEnabled(false);
        webView.getSettings().setJavaScriptEnabled(true);
        // The client is given the dialog itself so its callbacks can reach the fields set in this
        // method.
        webView.setWebViewClient(new AuthWebViewClient(this));
        webView.loadUrl(url);
        webView.setLayoutParams(FILL_PARAMS);
        // Kept invisible until AuthWebViewClient.onPageFinished makes it visible, so a half-loaded
        // page is never shown.
        webView.setVisibility(View.INVISIBLE);

        webContainer.addView(webView);
        
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        Resources resources = getContext().getResources();
        // The four dimension resources inset the web container inside the full-size outer layout,
        // leaving a border around the page.
        params.leftMargin = resources.getDimensionPixelSize(R.dimen.dialog_left_margin);
        params.topMargin = resources.getDimensionPixelSize(R.dimen.dialog_top_margin);
        params.rightMargin = resources.getDimensionPixelSize(R.dimen.dialog_right_margin);
        params.bottomMargin = resources.getDimensionPixelSize(R.dimen.dialog_bottom_margin);
        outerLayout.addView(webContainer, params);
        addContentView(outerLayout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }
}
