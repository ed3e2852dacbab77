/*
 * Watches navigation in AuthDialog's WebView and turns it into AuthListener callbacks. A URL that
 * starts with the configured redirect URL is parsed by AuthUtil.parseUrl into a Bundle. No error
 * and no error_code means onComplete, error equal to access_denied means onCancel, and anything
 * else means onAuthError with the parsed code. The dialog is dismissed after any of these. Other
 * links are sent out as an ACTION_VIEW intent and never load inside the WebView. Load errors go to
 * onPageError, and SSL errors cancel the load.
 */
package ct.bestone.fb.auth;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import ct.bestone.fb.activity.R;

final class AuthWebViewClient extends WebViewClient {

    /** 授权窗口 */
    final AuthDialog dialog;
    
    AuthWebViewClient(AuthDialog dialog) {
        super();
        this.dialog = dialog;
    }

    @Override
    public final void onPageFinished(WebView view, String url) {
        Log.d("Weibo-WebView", "onPageFinished URL: " + url);
        super.onPageFinished(view, url);
        // 页面加载完毕，影藏进度
        dialog.progressDialog.dismiss();
        //设置背景色透明
        dialog.outerLayout.setBackgroundColor(Color.TRANSPARENT);
        //设置背景色渐变背景
        dialog.webContainer.setBackgroundResource(R.drawable.dialog_bg);
        //显示Webview
        dialog.webView.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onPageStarted(WebView view, String url, Bitmap favicon) {
        Log.d("Weibo-WebView", "onPageStarted URL: " + url);

        if (url.startsWith(dialog.config.getRedirectUrl())) {
            Bundle values = AuthUtil.parseUrl(url);
            String error = values.getString("error");
            String errorCode = values.getString("error_code");

            // 判断是否授权成功
            if (error == null && errorCode == null) {
                dialog.listener.onComplete(values);
            } else if (error.equals("access_denied")) {
                dialog.listener.onCancel();
            } else {
                dialog.listener.onAuthError(new AuthException(error, Integer.parseInt(errorCode)));
            }

            // 授权完成后, 停止加载,隐藏窗口
            view.stopLoading();
            dialog.dismiss();
        } else {
            super.onPageStarted(view, url, favicon);
            // 不是回调跳转地址，继续加载页面,显示进度条
            dialog.progressDialog.show();
        }
    }

    @Override
    public final void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        super.onReceivedError(view, errorCode, description, failingUrl);
        // 通知回调接口
        dialog.listener.onPageError(new WebViewError(description, errorCode, failingUrl));
        // 关闭对话框
        dialog.dismiss();
    }

    @Override
    public final void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        // Cancelling makes the load fail rather than continue past a certificate error.
        handler.cancel();// 证书无效时停止加载
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, String url) {
        Log.d("Weibo-WebView", "Redirect URL: " + url);

        if (url.startsWith(dialog.config.getRedirectUrl())) {
            // 返回地址，阅读处理授权结果
            Bundle values = AuthUtil.parseUrl(url);
            String error = values.getString("error");
            String errorCode = values.getString("error_code");

            // 判断是否授权成功
            if (error == null && errorCode == null) {
                dialog.listener.onComplete(values);
            } else if (error.equals("access_denied")) {
                dialog.listener.onCancel();
            } else {
                dialog.listener.onAuthError(new AuthException(error, Integer.parseInt(errorCode)));
            }

            // 关闭对话框
            dialog.dismiss();
        } else {
            // 跳转至其他地址，新页面处理
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            dialog.getContext().startActivity(intent);
        }

        // Returning true means the WebView never loads the URL itself: either the dialog closes or
        // an outside activity handles the link.
        return true;
    }
}
