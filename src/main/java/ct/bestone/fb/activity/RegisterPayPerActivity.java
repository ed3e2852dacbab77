/*
 * Shows a package offer read from the Schedule passed as perOrderBean, filling three text views.
 * The send and cancel buttons share one PayMonClickListener built with this activity, which can
 * also reach perOrder and dialog.
 */
package ct.bestone.fb.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import ct.bestone.fb.model.Schedule;
import ct.bestone.fb.view.LoadingDialog;

/**
 * 注册赠送线上套餐页面
 */
public class RegisterPayPerActivity extends Activity {
    Context context;
    LoadingDialog dialog;                   //加载对话框
    Button sendButton, cancelButton;        //发送、取消按钮
    private TextView phoneText, moneyText, monthText;//可赠送电话号码、金额、月份
    Schedule perOrder;
    private View.OnClickListener clickListener = new PayMonClickListener(this);

    @Override
    /**
     * 创建赠送页面
     */
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register_payper);
        com.umeng.a.a.c(RegisterPayPerActivity.this);


        //环境
        context = RegisterPayPerActivity.this;
        Bundle bundle = this.getIntent().getExtras();
        // The text setup below calls perOrder's getters directly, so perOrderBean must be present
        // in the extras.
        if (bundle != null) {
            //获取传过来的实体类
            perOrder = (Schedule) bundle.getSerializable("perOrderBean");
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
        monthText = (TextView) findViewById(R.id.text_month);
        //初始化值
        phoneText.setText(perOrder.getContent());
        // The author value is shown as the amount with the 元 suffix appended, so "30" displays as
        // "30元".
        moneyText.setText(perOrder.getAuthor() + "元");
        // The date value fills the month text.
        monthText.setText(perOrder.getDate());
    }

    /*******************************
     * 暂停页面
     ********************************/
    @Override
    protected void onPause() {
        super.onPause();
        com.umeng.a.a.a(RegisterPayPerActivity.this);
    }

    /*******************************
     * 恢复页面
     ********************************/
    @Override
    protected void onResume() {
        super.onResume();
        com.umeng.a.a.b(RegisterPayPerActivity.this);
    }
}
