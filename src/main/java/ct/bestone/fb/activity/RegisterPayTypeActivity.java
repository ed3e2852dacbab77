/*
 * Payment-method page: the message, wap and back buttons each get their own listener built with
 * this activity. PayPalCall posts a RegisterPayTypeLayoutWaiter to the main-thread handler through
 * startPolling. The waiter gets this activity, whose package-visible fields loadCount, monOrder,
 * items and dialog are reachable from it.
 */
package ct.bestone.fb.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.widget.Button;

import java.util.ArrayList;
import java.util.List;

import ct.bestone.fb.model.Reference;
import ct.bestone.fb.view.LoadingDialog;

/**
 * 支付方式选择页面
 */
public class RegisterPayTypeActivity extends Activity {
    private Button wapButton, messageButton, backButton;
    Context context;
    LoadingDialog dialog = null;                                                //加载对话框
    private LoadingDialog pendingDialog = null;
    Handler handler = new Handler();
    /**
     * Starts at 5 and is package-visible, so code holding the activity can read and change it.
     */
    int loadCount = 5;                                                          //轮询次数
    Reference monOrder = null;                                                   //每月订单样式
    List items = null;                                                  //集合

    /**
     * 向主线程投递轮询任务
     */
    static void startPolling(RegisterPayTypeActivity activity) {
        // Every call posts a fresh waiter to the main thread's queue, and nothing stops it from
        // running twice if called twice.
        RegisterPayTypeLayoutWaiter pollRunnable = new RegisterPayTypeLayoutWaiter(activity);
        activity.handler.post(pollRunnable);
    }

    /**
     * 加载包月短信订购信息
     */
    void PayPalCall() {
        // Entry point for listeners; it only delegates to startPolling.
        startPolling(this);
    }

    @Override
    /**
     * 创建购买页面
     */
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register_paytype);

        //初始化环境
        context = RegisterPayTypeActivity.this;
        //初始化数据集
        items = new ArrayList<Object>();
        //初始化月订单描述
        monOrder = new Reference();
        //查找控件ID
        wapButton = (Button) this.findViewById(R.id.btn_wap);
        messageButton = (Button) this.findViewById(R.id.btn_messgae);
        backButton = (Button) this.findViewById(R.id.btn_back);
        //按钮点击事件绑定
        messageButton.setOnClickListener(new PayTypeClickListener(this));
        // The wap and message buttons have separate listener classes, unlike the shared listener
        // used on the purchase page.
        wapButton.setOnClickListener(new WapPayClickListener(this));
        backButton.setOnClickListener(new PayTypeBackClickListener(this));
    }
}
