/*
 * Registration success screen with two buttons, one to enter the home page and one to upgrade to
 * VIP. Both share one RegisterResultClickListener, which is created with the activity.
 */
package ct.bestone.fb.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

/**
 * 注册成功页面
 */
public class RegisterResultActivity extends Activity {
    Context context;                        //上下文
    Button loginButton, vipButton;          //进入首页、升级VIP按钮
    // 监听器
    private View.OnClickListener clickListener = new RegisterResultClickListener(this);

    @Override
    /**
     * 创建注册成功页面
     */
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register_result);
        com.umeng.a.a.c(RegisterResultActivity.this);

        //环境
        context = RegisterResultActivity.this;
        //找到我们的控件
        loginButton = (Button) findViewById(R.id.btn_login);
        vipButton = (Button) findViewById(R.id.btn_vip);
        // 各事件
        loginButton.setOnClickListener(clickListener);
        // Both buttons share one listener instance. It receives the clicked view and can compare
        // it with the package-visible loginButton and vipButton fields.
        vipButton.setOnClickListener(clickListener);
    }

    /*******************************
     * 暂停页面
     ********************************/
    @Override
    protected void onPause() {
        super.onPause();
        com.umeng.a.a.a(RegisterResultActivity.this);
    }

    /*******************************
     * 恢复页面
     ********************************/
    @Override
    protected void onResume() {
        super.onResume();
        com.umeng.a.a.b(RegisterResultActivity.this);
    }
}
