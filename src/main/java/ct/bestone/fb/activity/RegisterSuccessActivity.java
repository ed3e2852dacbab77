/*
 * Shows a fixed result screen with a call button and a home button, whose click handling lives in
 * separate listener classes that each receive this activity. The only state kept is the context
 * and an optional loading dialog, which onPause closes when one has been assigned.
 */
package ct.bestone.fb.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.widget.Button;

import ct.bestone.fb.view.LoadingDialog;

/**
 * 支付成功页面
 */
public class RegisterSuccessActivity extends Activity {
    Context context;                        //上下文
    LoadingDialog loadingDialog;            //加载对话框
    private Button callButton, homeButton;  //拨打电话、返回首页按钮

    @Override
    /**
     * 创建支付成功页面
     */
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register_success);
        com.umeng.a.a.c(RegisterSuccessActivity.this);

        //环境
        context = RegisterSuccessActivity.this;
        //找到我们的控件
        callButton = (Button) findViewById(R.id.btn_call);
        homeButton = (Button) findViewById(R.id.btn_home);
        // 各事件
        callButton.setOnClickListener(new RegisterSuccessClickListener(this));
        homeButton.setOnClickListener(new RegisterSuccessHomeClickListener(this));
    }

    /*******************************
     * 暂停页面
     ********************************/
    @Override
    protected void onPause() {
        super.onPause();
        // Null when no dialog was shown, so the check keeps onPause from throwing.
        if (loadingDialog != null) {
            loadingDialog.close();
        }
        com.umeng.a.a.a(RegisterSuccessActivity.this);
    }

    /*******************************
     * 恢复页面
     ********************************/
    @Override
    protected void onResume() {
        super.onResume();
        com.umeng.a.a.b(RegisterSuccessActivity.this);
    }
}
