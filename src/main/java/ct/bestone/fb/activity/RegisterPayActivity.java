/*
 * Purchase page whose per, vip and back buttons share one RegisterPayClickListener. loadingPayInfo
 * calls startPolling, which posts a WaitForLayoutRunnable to the handler. That runnable gets this
 * activity, whose package-visible fields such as loadCount, perOrder and dialog are reachable from
 * it. onCreate also creates an empty item list, a blank Reference and a PhoneCallDialog, and
 * onPause closes dialog when it exists.
 */
package ct.bestone.fb.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;

import java.util.ArrayList;
import java.util.List;

import ct.bestone.fb.model.Reference;
import ct.bestone.fb.model.Schedule;
import ct.bestone.fb.view.LoadingDialog;

/**
 * Purchase page with per and vip buttons. It also holds the polling state used by WaitForLayoutRunnable.
 */
public class RegisterPayActivity extends Activity {
    Context context;
    Button perButton, vipButton, backButton;
    LoadingDialog dialog = null;                                                //加载对话框
    private LoadingDialog pendingDialog = null;
    private int pageIndex = 1, pageSize = 20, loadedCount = 0;
    Handler handler = new Handler();
    /**
     * Starts at 5 and is package-visible, so code holding the activity can read and change it.
     */
    int loadCount = 5;                                                          //轮询次数
    Schedule perOrder = null;                                                           //套餐订单
    private Reference monOrder = null;                                                   //每月订单样式
    private List items = null;                                                  //集合
    /**
     * Created at field initialization holding this activity; the back, per and vip buttons all use
     * it.
     */
    private View.OnClickListener clickListener = new RegisterPayClickListener(this);
    String input = "";                                                    //输入

    /**
     * 向主线程投递轮询任务
     */
    static void startPolling(RegisterPayActivity activity) {
        // Each call queues a new runnable on the main thread instead of running it now. Calling it
        // twice queues two runnables.
        WaitForLayoutRunnable pollRunnable = new WaitForLayoutRunnable(activity);
        activity.handler.post(pollRunnable);
    }

    /**
     * 加载按次订单
     */
    void loadingPayInfo() {
        // Instance entry point for listeners; it only delegates to startPolling.
        startPolling(this);
    }

    @Override
    /**
     * 创建购买页面
     */
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register_pay);
        com.umeng.a.a.c(RegisterPayActivity.this);

        //初始化环境
        context = RegisterPayActivity.this;
        //初始化数据集
        items = new ArrayList<Object>();
        //初始化月订单描述
        monOrder = new Reference();
        //查找控件ID
        backButton = (Button) this.findViewById(R.id.btn_back);
        perButton = (Button) this.findViewById(R.id.btn_per);
        vipButton = (Button) this.findViewById(R.id.btn_vip);
        //按钮点击事件绑定
        backButton.setOnClickListener(clickListener);
        perButton.setOnClickListener(clickListener);
        vipButton.setOnClickListener(clickListener);
        // Gets the activity twice, once as the activity and once as context, both the same object
        // here.
        payHelper = new PhoneCallDialog(this, context);
    }

    /**
     * Declared after onCreate. Field order does not matter to method bodies, and the field is
     * assigned before onCreate returns.
     */
    private PhoneCallDialog payHelper;

    /*******************************
     * 暂停页面
     ********************************/
    @Override
    protected void onPause() {
        super.onPause();
        if (dialog != null) {
            dialog.close();
        }
        com.umeng.a.a.a(RegisterPayActivity.this);
    }

    /*******************************
     * 恢复页面
     ********************************/
    @Override
    protected void onResume() {
        super.onResume();
        com.umeng.a.a.b(RegisterPayActivity.this);
    }
}
