/*
 * Personal center page that switches between a logged-in and a logged-out layout and links to
 * account features. onCreate finds the row layouts, gives each its own click listener built with
 * this activity, and opens the user_info preferences once into prefs. Each onResume checks the
 * static MainTabActivity.loggedIn. When it is true, the page shows the logged-in layout, the
 * stored userNumber and the logout button, then runs UserInfoTask. Otherwise it calls
 * showLoggedOut. The back key opens LogOutDialog instead of closing the page.
 */
package ct.bestone.fb.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import ct.bestone.fb.view.LoadingDialog;

/**
 * 个人中心页面
 */
public class PersonalActivity extends Activity {
    /**
     * By the code in this class, logoutLayout and the logout button are shown when logged in, and
     * noLoginLayout when not.
     */
    private LinearLayout loginLayout, noLoginLayout, logoutLayout,
            myLoginLayout, changePwdLayout, editInfoLayout, shareLayout,
            integralLayout, collectLayout, rightsLayout, askLayout;     //登录、未登录、登出界面
    private Button logoutButton;                            //退出按钮
    private TextView loginText, accountText;                //登录文字、用户帐户
    /**
     * Package-visible so helper classes built with this activity can write it. showLoggedOut
     * empties it.
     */
    TextView integralText;                                  //用户积分
    private String userNumber;                              //用户帐号
    Context context;                                        //上下文
    /**
     * Closed in onPause only when non-null.
     */
    LoadingDialog loadingDialog;                            //加载对话框
    /**
     * Private-mode user_info preferences. onResume reads the saved account from the "userNumber"
     * key.
     */
    SharedPreferences prefs;                                //获取本地登录帐号的变量

    @Override
    /**
     * 创建用户中心
     */
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.personal);
        context = PersonalActivity.this;
        com.umeng.a.a.c(PersonalActivity.this);

        loginLayout = (LinearLayout) findViewById(R.id.ll_login);
        noLoginLayout = (LinearLayout) findViewById(R.id.ll_nologin);
        logoutLayout = (LinearLayout) findViewById(R.id.ll_logout);
        myLoginLayout = (LinearLayout) findViewById(R.id.ll_myLogin);
        changePwdLayout = (LinearLayout) findViewById(R.id.ll_changePwd);
        editInfoLayout = (LinearLayout) findViewById(R.id.ll_editinfo);
        shareLayout = (LinearLayout) findViewById(R.id.ll_share);
        integralLayout = (LinearLayout) findViewById(R.id.ll_myintegral);
        collectLayout = (LinearLayout) findViewById(R.id.ll_mycollect);
        rightsLayout = (LinearLayout) findViewById(R.id.ll_myrights);
        askLayout = (LinearLayout) findViewById(R.id.ll_myask);
        //退出按钮
        logoutButton = (Button) findViewById(R.id.btn_logout);
        loginText = (TextView) findViewById(R.id.text_login);
        accountText = (TextView) findViewById(R.id.text_account);
        //我的积分
        integralText = (TextView) findViewById(R.id.text_integral);
        // 获取本地状态
        prefs = context.getSharedPreferences("user_info", Activity.MODE_PRIVATE);

        //登录
        loginLayout.setOnClickListener(new LoginClickListener(this));
        //我的登录
        myLoginLayout.setOnClickListener(new EmptyClickListener(this));
        //修改密码
        changePwdLayout.setOnClickListener(new EditPasswordClickListener(this));
        //编辑个人资料
        editInfoLayout.setOnClickListener(new EditInfoClickListener(this));
        //分享本软件
        shareLayout.setOnClickListener(new ShareClickListener(this));
        //我的收藏
        collectLayout.setOnClickListener(new CollectClickListener(this));
        //我的权益
        rightsLayout.setOnClickListener(new MyRightsClickListener(this));
        //我的提问
        askLayout.setOnClickListener(new MyAskClickListener(this));
        //退出
        logoutButton.setOnClickListener(new LogoutClickListener(this));
    }

    @Override
    /**
     * 系统按钮事件
     */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // On back, LogOutDialog is started and true is returned, so the event is consumed and this
        // page stays open underneath. All other keys go to super.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            startActivity(new Intent(context, LogOutDialog.class));
        } else {
            return super.onKeyDown(keyCode, event);
        }
        return true;
    }

    /**
     * 显示用户未登录状态
     */
    final void showLoggedOut() {
        logoutLayout.setVisibility(View.GONE);
        noLoginLayout.setVisibility(View.VISIBLE);
        logoutButton.setVisibility(View.GONE);
        // Clearing the points keeps an earlier value from staying on screen once the page shows
        // the logged-out state.
        integralText.setText("");
    }

    @Override
    /**
     * 暂停页面
     */
    protected void onPause() {
        super.onPause();
        if (loadingDialog != null) {
            loadingDialog.close();
        }
        com.umeng.a.a.a(PersonalActivity.this);
    }

    @Override
    /**
     * 恢复页面
     */
    protected void onResume() {
        super.onResume();
        com.umeng.a.a.b(PersonalActivity.this);
        // Login state comes from the static MainTabActivity.loggedIn and is read on every
        // resume. A change made on another page shows when this one returns.
        if (MainTabActivity.loggedIn) {
            logoutLayout.setVisibility(View.VISIBLE);
            noLoginLayout.setVisibility(View.GONE);
            logoutButton.setVisibility(View.VISIBLE);
            // Falls back to "" when no account is saved, so the account text is then blank.
            userNumber = prefs.getString("userNumber", "");
            accountText.setText(userNumber);
            // 已登录时加载用户信息
            new UserInfoTask(this).execute();
        } else {
            // The same method serves any caller holding this activity, because it is
            // package-visible and final.
            showLoggedOut();
        }
    }
}
