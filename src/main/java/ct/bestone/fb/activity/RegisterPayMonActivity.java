/*
 * Shows a gift monthly-package offer read from the Reference passed as monOrderBean. Its name,
 * value, code and unit fill four text views in that order, and the send and cancel buttons share
 * one SmsSendClickListener built with this activity.
 */
package ct.bestone.fb.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import ct.bestone.fb.model.Reference;

/**
 * 注册赠送包月卡页面
 */
public class RegisterPayMonActivity extends Activity {
    Context context;                        //上下文
    Button sendButton, cancelButton;        //发送、取消按钮
    private TextView phoneText, moneyText;  //可赠送电话号码、可赠送包月套餐
    /**
     * Package-visible so the shared listener can read the SMS number and instruction text shown
     * here.
     */
    TextView smsPhoneText, smsInsText;
    private Reference monOrder;                 //赠送套餐实体类
    // 监听器
    private View.OnClickListener clickListener = new SmsSendClickListener(this);

    @Override
    /**
     * 创建赠送页面
     */
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register_paymon);
        com.umeng.a.a.c(RegisterPayMonActivity.this);

        //环境
        context = RegisterPayMonActivity.this;
        Bundle bundle = this.getIntent().getExtras();
        //获取传过来的实体类
        if (bundle != null) {
            // The text setup below calls monOrder's getters without a null check, so the extra
            // must be present.
            monOrder = (Reference) bundle.getSerializable("monOrderBean");
        }
        //找到我们的控件
        sendButton = (Button) findViewById(R.id.btn_send);
        cancelButton = (Button) findViewById(R.id.btn_cancel);
        // 各事件
        sendButton.setOnClickListener(clickListener);
        cancelButton.setOnClickListener(clickListener);
        // 找到文字控件
        phoneText = (TextView) findViewById(R.id.text_phone);
        moneyText = (TextView) findViewById(R.id.text_money);
        smsPhoneText = (TextView) findViewById(R.id.sms_phone);
        smsInsText = (TextView) findViewById(R.id.sms_ins);
        //初始化值
        phoneText.setText(monOrder.getName());
        moneyText.setText(monOrder.getValue());
        smsPhoneText.setText(monOrder.getCode());
        smsInsText.setText(monOrder.getUnit());
    }

    /*******************************
     * 暂停页面
     ********************************/
    @Override
    protected void onPause() {
        super.onPause();
        com.umeng.a.a.a(RegisterPayMonActivity.this);
    }

    /*******************************
     * 恢复页面
     ********************************/
    @Override
    protected void onResume() {
        super.onResume();
        com.umeng.a.a.b(RegisterPayMonActivity.this);
    }
}
