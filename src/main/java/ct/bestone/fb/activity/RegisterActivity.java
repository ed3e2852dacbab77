/*
 * Registration form with phone, verification code, password, password confirmation and name
 * fields. Each field has status icons, plus a send-code button, a register button and a role
 * slider. onCreate only finds the views and attaches listeners. Each listener or watcher is built
 * with this activity and works through its package-visible fields: the edit texts, the icons,
 * gender, inputCode, checked and loadingDialog. The back key opens LoginActivity and finishes this
 * page.
 */
package ct.bestone.fb.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import ct.bestone.fb.view.LoadingDialog;
import ct.bestone.fb.view.SlipButton;

/**
 * 注册页面
 */
public class RegisterActivity extends Activity {
    private Button backButton, registerButton, randomButton;                //返回、立即注册、发送验证码按钮
    /**
     * Package-visible so the focus listeners, the text watcher and the submit listener can read
     * the entered values.
     */
    EditText phoneEdit, randomEdit, pwdOneEdit, pwdTwoEdit, nameEdit;       //电话、验证码、密码、确认密码、姓名输入框
    ImageView phoneIcon, randomIcon, randomTrueIcon, pwdOneIcon,
            pwdTwoIcon, nameIcon;                                           //验证图标集
    private SlipButton slipButton;                                          //角色切换滑块
    private LinearLayout sexLayout;                                         //角色切换
    /**
     * Starts at 1 and keeps that value unless code holding this activity changes it.
     */
    int gender = 1;                                                        //性别
    Context context;                                                        //上下文
    LoadingDialog loadingDialog;                                            //加载对话框
    /**
     * Starts empty; package-visible for the listeners built with this activity.
     */
    String inputCode = "";                                                  //输入的验证码
    /**
     * Starts false, so the code counts as unverified until some listener sets it.
     */
    boolean checked = false;                                                //验证码是否通过

    @Override
    /**
     * 创建注册
     */
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        com.umeng.a.a.c(RegisterActivity.this);

        context = RegisterActivity.this;
        /*****************绑定控件区***********************/
        // 左上角返回btn按钮
        backButton = (Button) findViewById(R.id.btn_back);
        // 立即注册
        registerButton = (Button) findViewById(R.id.btn_register);
        // 发送验证码
        randomButton = (Button) findViewById(R.id.btn_random);
        // 电话输入框
        phoneEdit = (EditText) findViewById(R.id.edit_phone);
        // 验证码输入框
        randomEdit = (EditText) findViewById(R.id.edit_random);
        // 密码输入框
        pwdOneEdit = (EditText) findViewById(R.id.edit_pwd_one);
        // 确认密码输入框
        pwdTwoEdit = (EditText) findViewById(R.id.edit_pwd_two);
        // 姓名输入框
        nameEdit = (EditText) findViewById(R.id.edit_name);
        // 电话验证图标
        phoneIcon = (ImageView) findViewById(R.id.iv_phone);
        // 验证码验证图标
        randomIcon = (ImageView) findViewById(R.id.iv_random);
        // 验证码验证通过图标
        randomTrueIcon = (ImageView) findViewById(R.id.iv_randomtrue);
        // 密码验证图标
        pwdOneIcon = (ImageView) findViewById(R.id.iv_pwd_one);
        // 密码2验证图标
        pwdTwoIcon = (ImageView) findViewById(R.id.iv_pwd_two);
        // 姓名验证图标
        nameIcon = (ImageView) findViewById(R.id.iv_name);
        // 角色切换滑块
        slipButton = (SlipButton) findViewById(R.id.slipButton);
        // 角色切换区域
        sexLayout = (LinearLayout) findViewById(R.id.ll_sex);
        /*****************设置事件区***********************/
        // 返回事件
        backButton.setOnClickListener(new RegisterToLoginClickListener(this));
        // 注册事件
        registerButton.setOnClickListener(new RegisterSubmitClickListener(this));
        // 发送验证码事件
        randomButton.setOnClickListener(new SendCodeClickListener(this));
        // 输入框焦点改变事件
        phoneEdit.setOnFocusChangeListener(new PhoneFocusListener(this));
        // Each field has its own focus listener. The code field also gets a text watcher below, so
        // it is handled both on focus change and on every edit.
        randomEdit.setOnFocusChangeListener(new CodeFocusListener(this));
        pwdOneEdit.setOnFocusChangeListener(new PasswordFocusListener(this));
        pwdTwoEdit.setOnFocusChangeListener(new ConfirmPasswordFocusListener(this));
        nameEdit.setOnFocusChangeListener(new NameFocusListener(this));
        // 验证码输入框改变事件
        randomEdit.addTextChangedListener(new CodeTextWatcher(this));
        // 角色切换事件
        slipButton.setListener(new RoleChangeListener(this));
    }

    @Override
    /**
     * 系统按钮事件，返回登录页面
     */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // For back it starts LoginActivity and finishes this page, then still returns the result
        // of super.onKeyDown. Other keys go straight to super.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Intent intent = new Intent();
            intent.setClass(RegisterActivity.this, LoginActivity.class);
            startActivity(intent);
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    /**
     * 暂停页面
     */
    protected void onPause() {
        super.onPause();
        // Closed on pause only when a dialog has been assigned.
        if (loadingDialog != null) {
            loadingDialog.close();
        }
        com.umeng.a.a.a(RegisterActivity.this);
    }

    @Override
    /**
     * 恢复页面
     */
    protected void onResume() {
        super.onResume();
        com.umeng.a.a.b(RegisterActivity.this);
    }
}
