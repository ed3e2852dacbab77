/*
 * Monthly WAP subscription screen. onCreate binds the close and order buttons to
 * WapCloseClickListener and WapOrderClickListener, each given this activity. isCtwap reports
 * whether the active network's extra info is "ctwap", ignoring case. It is package-visible for use
 * by other classes in the package.
 */
package ct.bestone.fb.activity;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.widget.Button;

/**
 * WAP包月订购页面
 */
public class RegisterPayWapActivity extends Activity {
    Context context;                        //上下文
    private Button backButton, orderButton; //关闭、订购按钮

    @Override
    /**
     * 创建WAP订购页面
     */
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register_paywap);
        com.umeng.a.a.c(RegisterPayWapActivity.this);

        //环境
        context = RegisterPayWapActivity.this;
        //找到我们的控件
        backButton = (Button) findViewById(R.id.btn_back);
        orderButton = (Button) findViewById(R.id.btn_order);
        // 各事件
        backButton.setOnClickListener(new WapCloseClickListener(this));
        orderButton.setOnClickListener(new WapOrderClickListener(this));
    }

    /**
     * 当前上网方式是否为ctwap
     */
    boolean isCtwap() {
        ConnectivityManager manager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network the info is null, and the method returns false.
        NetworkInfo info = manager.getActiveNetworkInfo();
        // Putting the literal first avoids a null dereference when getExtraInfo returns null.
        return info != null && "ctwap".equalsIgnoreCase(info.getExtraInfo());
    }

    /*******************************
     * 暂停页面
     ********************************/
    @Override
    protected void onPause() {
        super.onPause();
        com.umeng.a.a.a(RegisterPayWapActivity.this);
    }

    /*******************************
     * 恢复页面
     ********************************/
    @Override
    protected void onResume() {
        super.onResume();
        com.umeng.a.a.b(RegisterPayWapActivity.this);
    }
}
