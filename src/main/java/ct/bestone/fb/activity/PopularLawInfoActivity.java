/*
 * Shows one law-popularization record: title, send time and an HTML body in a WebView, with back,
 * collect and share buttons all on one PopularLawClickListener. onCreate takes the Record from
 * popularLawBean. If the bundle has the "nofication" string, it reads the notice item's newId into
 * noticeId and posts LoadWaitRunnable. Otherwise it calls bindLaw and starts CollectStateTask.
 * Helper classes are built with this activity and use its package-visible fields, such as
 * collected, dialog, popupMenu and pendingDialog. Back dismisses an open share popup first; only a
 * page opened from a notification reopens MainTabActivity before finishing.
 */
package ct.bestone.fb.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import ct.bestone.fb.model.Pair;
import ct.bestone.fb.model.Record;
import ct.bestone.fb.view.LoadingDialog;
import ct.bestone.fb.view.SharePopup;

public class PopularLawInfoActivity extends Activity {
    Button backButton, collectButton, shareButton;
    private TextView titleView, timeView;
    private WebView webView;
    Context context;
    Record lawInfo;
    /**
     * Created at field initialization holding this activity, and shared by all three buttons.
     */
    private View.OnClickListener clickListener = new PopularLawClickListener(this);//返回
    boolean collected = false;                                                  //收藏状态
    LoadingDialog dialog;                                                       //加载对话框
    SharePopup popupMenu;                                                       //分享面板
    private Pair noticeItem;                                                //进入该界面的条目实体
    LoadingDialog pendingDialog = null;
    Handler handler = new Handler();
    int retryDelay = 5;
    String noticeId = "";
    /**
     * Decides both which load path onCreate takes and where the back key leads.
     */
    boolean fromNotification = false;                                           //是否从推送进入

    @Override
    /**
     * 创建普法详情
     */
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.popularlaw_info);
        com.umeng.a.a.c(PopularLawInfoActivity.this);

        context = PopularLawInfoActivity.this;
        Bundle bundle = this.getIntent().getExtras();
        // getExtras may be null; both bundle reads below guard against it.
        if (bundle != null) {
            //上一个页面正常传过来普法数据
            lawInfo = (Record) bundle.getSerializable("popularLawBean");
        }
        webView = (WebView) this.findViewById(R.id.webView);
        titleView = (TextView) this.findViewById(R.id.title);
        timeView = (TextView) this.findViewById(R.id.time);
        backButton = (Button) this.findViewById(R.id.btn_back);
        collectButton = (Button) this.findViewById(R.id.btn_collect);
        shareButton = (Button) this.findViewById(R.id.btn_share);
        backButton.setOnClickListener(clickListener);
        collectButton.setOnClickListener(clickListener);
        shareButton.setOnClickListener(clickListener);
        //从消息跳转过来，需要加载详情
        if (bundle != null && bundle.getString("nofication") != null) {
            // Exactly one of the two paths below runs: the posted load for notifications, or
            // bindLaw plus CollectStateTask.
            fromNotification = true;
            // noticeItemBean must also be present here, because getNewId is called on the result
            // directly.
            noticeItem = (Pair) bundle.getSerializable("noticeItemBean");
            noticeId = noticeItem.getNewId();
            //开始消息加载
            LoadWaitRunnable waitRunnable = new LoadWaitRunnable(this);
            // The runnable runs on the main thread on a later turn of the message loop, after
            // onCreate has returned.
            handler.post(waitRunnable);
        }
        //从列表跳转过来
        if (!fromNotification) {
            //绑定数据
            bindLaw();
            //计算收藏状态
            new CollectStateTask(this).execute();
        }
    }

    /**
     * 绑定普法详情到视图
     */
    @SuppressWarnings("deprecation")
    final void bindLaw() {
        // The title and send time fill the text views, and dynLawContent is the HTML body.
        titleView.setText(lawInfo.getTitle());
        timeView.setText(lawInfo.getSendTime());
        webView.getSettings().setDefaultTextEncodingName("UTF-8");
        // No base URL is given, so the record's HTML is shown as inline data, decoded as UTF-8.
        webView.loadDataWithBaseURL(null, lawInfo.getDynLawContent(), "text/html",
                "utf-8", null);
        // Only "1" means collected. getIsCollect() must be non-null because equals is called on it.
        if (lawInfo.getIsCollect().equals("1")) {
            // collected mirrors the button image and starts out matching the record's own flag.
            collectButton.setBackgroundResource(R.drawable.btn_collectyes);
            collected = true;
        } else {
            collectButton.setBackgroundResource(R.drawable.btn_collectno);
            collected = false;
        }
    }

    @Override
    /**
     * 系统按钮事件
     */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // With the share popup showing, back only closes it.
        if (keyCode == KeyEvent.KEYCODE_BACK && popupMenu != null
                && popupMenu.isShowing()) {
            popupMenu.dismiss();
            return true;
        } else if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Opened from the list, this only finishes and returns to whatever started it. Opened
            // from a notification, it first starts MainTabActivity with current "1".
            if (fromNotification) {
                Intent intent = new Intent();
                intent.setClass(context, MainTabActivity.class);
                intent.putExtra("current", "1");
                startActivity(intent);
            }
            finish();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    /**
     * 暂停页面
     */
    protected void onPause() {
        super.onPause();
        // Closed on pause only if something has assigned it.
        if (dialog != null) {
            dialog.close();
        }
        com.umeng.a.a.a(PopularLawInfoActivity.this);
    }

    @Override
    /**
     * 恢复页面
     */
    protected void onResume() {
        super.onResume();
        com.umeng.a.a.b(PopularLawInfoActivity.this);
    }
}
