/*
 * Shows one news item: title, send time, source, browse and comment counts, an HTML body in a
 * WebView, a header image and a collect button. onCreate reads the intent extras and takes one of
 * two paths. If the "nofication" key is present, it stores the notice item's id and posts
 * NewsLayoutWaiter to the main-thread handler. Otherwise it binds the passed newsInfo with
 * bindNews and starts PraiseTask and LoadCollectStateTask. Listener, waiter and task classes are
 * each built with this activity and work through its package-visible fields, such as collected,
 * dialog, popupMenu and needRefresh. requestRefresh sets needRefresh, and the next onResume then
 * runs LoadTitleTask once.
 */
package ct.bestone.fb.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import ct.bestone.fb.api.ImageLoader;
import ct.bestone.fb.model.Order;
import ct.bestone.fb.model.Pair;
import ct.bestone.fb.view.LoadingDialog;
import ct.bestone.fb.view.SharePopup;

/**
 * 新闻详情页面
 */
public class NewsInfoActivity extends Activity {
    Button backButton, collectButton, commentButton;
    private Button shareButton;
    private TextView titleView, timeView, fromView;
    TextView browseView, commentCountView;
    ImageView imageView;
    private WebView webView;
    Context context;
    Order newsInfo;
    /**
     * Built in the field initializer, so it already holds this activity before onCreate runs. The
     * back and comment buttons share it, while collect and share get their own listeners.
     */
    private View.OnClickListener clickListener = new NewsInfoClickListener(this);//返回
    /**
     * Set by bindNews from the item's isCollect value. It is package-visible so the collect
     * listener and tasks built with this activity can reach it.
     */
    boolean collected = false;                                                  //收藏状态
    private ImageLoader imageLoader;                                            //图片异步获取类
    LoadingDialog dialog;                                                       //加载对话框
    SharePopup popupMenu;                                                       //分享面板
    /**
     * Set only through requestRefresh and read once in onResume, which clears it after starting
     * LoadTitleTask.
     */
    boolean needRefresh = false;                                                //是否需要刷新
    /**
     * Chooses in onCreate between loading through the posted waiter and binding newsInfo
     * immediately. Exactly one of the two paths runs.
     */
    boolean fromNotification = false;                                           //是否从推送进入
    private Pair noticeItem;                                                //进入该界面的条目实体
    private LoadingDialog pendingDialog = null;
    LoadingDialog newsLoadingDialog = null;
    /**
     * Created while the activity is constructed on the main thread, so runnables posted to it run
     * on the UI thread, and only after onCreate has returned.
     */
    Handler handler = new Handler();
    int retryDelay = 5;
    /**
     * Stays empty on the list path. On the notification path it holds the notice item's newId.
     */
    String noticeId = "";

    @Override
    /**
     * 创建新闻详情
     */
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_newsinfo);
        com.umeng.a.a.c(NewsInfoActivity.this);

        context = NewsInfoActivity.this;
        // getExtras returns null when the intent carries no extras, so both uses of bundle below
        // check for null first.
        Bundle bundle = this.getIntent().getExtras();
        imageLoader = new ImageLoader();
        // On the list path bindNews reads newsInfo without a null check, so the intent must carry
        // newsInfoBean.
        if (bundle != null) {
            //上一个页面正常传过来新闻数据
            newsInfo = (Order) bundle.getSerializable("newsInfoBean");
        }
        webView = (WebView) this.findViewById(R.id.webView);
        backButton = (Button) this.findViewById(R.id.btn_back);
        collectButton = (Button) this.findViewById(R.id.btn_collect);
        commentButton = (Button) this.findViewById(R.id.btn_comment);
        shareButton = (Button) this.findViewById(R.id.btn_share);
        titleView = (TextView) this.findViewById(R.id.title);
        timeView = (TextView) this.findViewById(R.id.time);
        fromView = (TextView) this.findViewById(R.id.from);
        browseView = (TextView) this.findViewById(R.id.text_browse);
        commentCountView = (TextView) this.findViewById(R.id.text_comm);
        imageView = (ImageView) this.findViewById(R.id.iv_image);
        backButton.setOnClickListener(clickListener);
        commentButton.setOnClickListener(clickListener);
        collectButton.setOnClickListener(new NewsFavoriteClickListener(this));
        shareButton.setOnClickListener(new NewsShareClickListener(this));
        //从消息跳转过来，需要加载详情
        if (bundle != null && bundle.getString("nofication") != null) {
            // Only the presence of the "nofication" string is tested; its value is never read.
            fromNotification = true;
            noticeItem = (Pair) bundle.getSerializable("noticeItemBean");
            // On this path the bundle must also carry noticeItemBean. Its newId becomes noticeId.
            noticeId = noticeItem.getNewId();
            //开始消息加载
            NewsLayoutWaiter layoutWaiter = new NewsLayoutWaiter(this);
            // Posting instead of calling the waiter directly defers the load to a later turn of
            // the main message loop.
            handler.post(layoutWaiter);
        }
        //从新闻列表跳转过来
        if (!fromNotification) {
            //绑定数据
            bindNews();
            //计算点赞数
            new PraiseTask(this).execute();
            // Both tasks receive this activity and run only on the list path, after bindNews has
            // already filled the views and set collected.
            new LoadCollectStateTask(this).execute();
        }
    }

    /**
     * 绑定新闻到视图
     */
    @SuppressWarnings("deprecation")
    final void bindNews() {
        // Title, send time, source, browse count and comment count come straight from newsInfo.
        titleView.setText(newsInfo.getTitle());
        timeView.setText(newsInfo.getSendTime());
        fromView.setText("来源：" + newsInfo.getSource());
        browseView.setText(newsInfo.getBrowseNum());
        commentCountView.setText(newsInfo.getCommNum());
        webView.getSettings().setDefaultTextEncodingName("UTF-8");
        // With a null base URL the HTML from getLegalinfor() loads as inline data. Relative links
        // inside it have no page to resolve against.
        webView.loadDataWithBaseURL(null, newsInfo.getLegalinfor(), "text/html",
                "utf-8", null);

        // A non-null drawable is shown at once. On null the default news image is set, and the
        // loader has already been given the view and NewsImageCallback.
        Drawable drawable = imageLoader.loadImage(
                newsInfo.getLphoto(), imageView, new NewsImageCallback(this));
        if (drawable == null) {
            imageView.setBackgroundResource(R.drawable.iv_news_normal);
        } else {
            imageView.setBackgroundDrawable(drawable);
        }
        // Only the exact string "1" marks the item as collected. getIsCollect() must be non-null
        // because equals is called on it.
        if (newsInfo.getIsCollect().equals("1")) {
            collectButton.setBackgroundResource(R.drawable.btn_collectyes);
            collected = true;
        } else {
            collectButton.setBackgroundResource(R.drawable.btn_collectno);
            collected = false;
        }
    }

    /**
     * 标记页面恢复时需要刷新
     */
    static void requestRefresh(NewsInfoActivity activity) {
        // Static and package-visible, so code holding an activity reference can mark it. No reload
        // happens here; the work waits until onResume.
        activity.needRefresh = true;
    }

    @Override
    /**
     * 系统按钮事件
     */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // With the share popup open, back only dismisses the popup and keeps the page.
        if (keyCode == KeyEvent.KEYCODE_BACK && popupMenu != null
                && popupMenu.isShowing()) {
            popupMenu.dismiss();
            return true;
        } else if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Every other back press opens MainTabActivity with extra current "1" and finishes
            // this page, whichever path opened it.
            Intent intent = new Intent();
            intent.setClass(context, MainTabActivity.class);
            intent.putExtra("current", "1");
            startActivity(intent);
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
        // dialog is null until something assigns it, so it is closed on pause only when it exists.
        if (dialog != null) {
            dialog.close();
        }
        com.umeng.a.a.a(NewsInfoActivity.this);
    }

    @Override
    /**
     * 恢复页面
     */
    protected void onResume() {
        super.onResume();
        com.umeng.a.a.b(NewsInfoActivity.this);
        if (needRefresh) {
            LoadTitleTask loadTitleTask = new LoadTitleTask(this);
            loadTitleTask.execute();
            // Cleared right after starting the task, so later resumes do nothing until
            // requestRefresh is called again.
            needRefresh = false;
        }
    }
}
