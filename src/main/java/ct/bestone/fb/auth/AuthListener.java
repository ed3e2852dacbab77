package ct.bestone.fb.auth;

import android.os.Bundle;

/**
 * 授权结果回调接口
 *
 */
public interface AuthListener {

    /**
     * 授权完成
     * @param values 包含返回值的列表
     */
    void onComplete(Bundle values);

    /**
     * 发生错误
     */
    void onAuthError(AuthException e);

    /**
     * 页面加载错误
     */
    void onPageError(WebViewError e);
    
    /**
     * 授权取消
     */
    void onCancel();
}
