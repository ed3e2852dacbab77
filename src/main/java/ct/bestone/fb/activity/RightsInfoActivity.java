/*
 * Shows one published complaint: title, time, source, place, HTML body, counts, an optional lawyer
 * note, an optional photo and an optional recording. The Form arrives either directly in the
 * "rightsBean" extra, where fillData runs at once, or, when the "nofication" extra is present, as
 * an id taken from a Pair, in which case a posted runnable takes over. Playback uses one
 * MediaPlayer at a time: startPlayback releases any old one, ReloadRunnable and updateProgress
 * move the progress bar once a second while playing is true, and stopPlayback releases it on
 * errors, when leaving and in onDestroy.
 */
package ct.bestone.fb.activity;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import ct.bestone.fb.api.ImageLoader;
import ct.bestone.fb.model.Form;
import ct.bestone.fb.model.Pair;
import ct.bestone.fb.view.LoadingDialog;
import ct.bestone.fb.view.SharePopup;

/**
 * 维权详情页面
 */
public class RightsInfoActivity extends Activity {
    Context context;
    Form rightsBean;
    String rightsId = "";
    boolean fromNotification = false;                                             //是否从推送进入
    LoadingDialog loadingDialog, requestDialog;
    Handler handler = new Handler();
    int refreshDelay = 5;
    PhotoPopupDialog photoPopup;                                                //大图
    SharePopup sharePopup;                                                      //分享面板
    ImageView imageView;
    Button playButton;
    /**
     * updateProgress reschedules itself only while this is true and player is non-null.
     */
    boolean playing = false;                                                    //录音播放状态
    TextView commentCountText;                                                  //评论数
    TextView browseCountText;                                                   //浏览数
    private TextView titleView, timeView, fromView, areaView, bodyView, lawyerView;
    private ProgressBar playProgress;
    private MediaPlayer player;
    private ImageLoader imageLoader;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rightsinfo);
        com.umeng.a.a.c(this);
        context = this;
        imageLoader = new ImageLoader();

        titleView = (TextView) findViewById(R.id.title);
        timeView = (TextView) findViewById(R.id.time);
        fromView = (TextView) findViewById(R.id.from);
        areaView = (TextView) findViewById(R.id.text_address);
        bodyView = (TextView) findViewById(R.id.text_content);
        lawyerView = (TextView) findViewById(R.id.text_lawyer);
        imageView = (ImageView) findViewById(R.id.iv_image);
        playButton = (Button) findViewById(R.id.btn_play);
        playProgress = (ProgressBar) findViewById(R.id.pb_play);
        browseCountText = (TextView) findViewById(R.id.text_browse);
        commentCountText = (TextView) findViewById(R.id.text_comm);

        findViewById(R.id.btn_back).setOnClickListener(new BackClickListener(this));
        findViewById(R.id.btn_share).setOnClickListener(new RightsShareClickListener(this));
        findViewById(R.id.btn_comment).setOnClickListener(new CommentClickListener(this));
        findViewById(R.id.btn_phone).setOnClickListener(new PhoneClickListener(this));
        imageView.setOnClickListener(new RightsPhotoClickListener(this));
        playButton.setOnClickListener(new PlayToggleListener(this));

        Bundle bundle = getIntent().getExtras();
        //从消息跳转过来，需要加载详情
        if (bundle != null && bundle.getString("nofication") != null) {
            fromNotification = true;
            // rightsBean stays null in this branch, so fillData is not called here.
            rightsId = ((Pair) bundle.getSerializable("noticeItemBean")).getNewId();
            handler.post(new RightsInfoLoadRunnable(this));
        } else if (bundle != null) {
            rightsBean = (Form) bundle.getSerializable("rightsBean");
            fillData();
            // new String[0] is the empty varargs array for execute.
            new RightsLikeTask(this).execute(new String[0]);
        }
    }

    /**
     * 绑定维权信息到视图
     */
    @SuppressWarnings("deprecation")
    final void fillData() {
        // Every getter result is used without a null check, so this must run only after rightsBean
        // is set.
        titleView.setText(rightsBean.getTitle());
        timeView.setText(rightsBean.getSendTime());
        fromView.setText("来源：" + rightsBean.getSource());
        areaView.setText("事发地点：" + rightsBean.getIncidentArea());
        // The content is HTML, so it is parsed rather than shown as raw markup.
        bodyView.setText(Html.fromHtml(rightsBean.getContent()));
        browseCountText.setText(rightsBean.getBrowseNum());
        commentCountText.setText(rightsBean.getCommNum());
        // An empty lawyer comment hides the whole line, so no bare label is shown.
        if ("".equals(rightsBean.getLawerComment())) {
            lawyerView.setVisibility(View.GONE);
        } else {
            lawyerView.setVisibility(View.VISIBLE);
            lawyerView.setText("律师点评：" + rightsBean.getLawerComment() + "  " + rightsBean.getLawerCommTime());
        }
        // 有大图才显示图片，点击查看大图
        if ("".equals(rightsBean.getLphoto())) {
            imageView.setVisibility(View.GONE);
        } else {
            imageView.setVisibility(View.VISIBLE);
            Drawable drawable = imageLoader.loadImage(rightsBean.getLphoto(), imageView,
                    new ImageLoadCallbackImpl(this));
            // A null return shows the iv_news_normal placeholder; a non-null drawable becomes the
            // background directly.
            if (drawable == null) {
                imageView.setBackgroundResource(R.drawable.iv_news_normal);
            } else {
                imageView.setBackgroundDrawable(drawable);
            }
        }
        // 有录音才显示播放按钮
        int recording = "".equals(rightsBean.getRecordingUrl()) ? View.GONE : View.VISIBLE;
        playButton.setVisibility(recording);
        playProgress.setVisibility(recording);
    }

    /**
     * 播放录音
     */
    final void startPlayback() {
        // Releases any previous player first, so only one MediaPlayer exists and the bar restarts
        // from 0.
        stopPlayback(this);
        try {
            player = new MediaPlayer();
            player.setOnCompletionListener(new PlayCompletionListener(this));
            player.setDataSource(rightsBean.getRecordingUrl());
            // prepare runs synchronously, so start and getDuration below see a ready player.
            player.prepare();
            player.start();
            // The bar's maximum is the duration in milliseconds, the same unit as the
            // getCurrentPosition value that updateProgress sets.
            playProgress.setMax(player.getDuration());
            // The first refresh is posted now; updateProgress then schedules each later one 1000
            // ms apart.
            handler.post(new ReloadRunnable(this));
        } catch (Exception e) {
            // On any failure the half-built player is released and the button goes back to its
            // play image.
            stopPlayback(this);
            playing = false;
            playButton.setBackgroundResource(R.drawable.play);
            Toast.makeText(context, "录音播放失败", 1000).show();
        }
    }

    /**
     * 停止播放
     */
    static void stopPlayback(RightsInfoActivity activity) {
        if (activity.player != null) {
            activity.player.release();
            activity.player = null;
        }
        // The progress resets even when no player existed.
        activity.playProgress.setProgress(0);
    }

    /**
     * 离开页面前停止播放
     */
    static void pausePlayback(RightsInfoActivity activity) {
        if (activity.playing) {
            activity.playing = false;
            activity.playButton.setBackgroundResource(R.drawable.play);
        }
        stopPlayback(activity);
    }

    /**
     * 播放进度，每秒刷新一次
     */
    static void updateProgress(RightsInfoActivity activity) {
        // Either check ends the loop: once the player is released or playing turns false, no
        // further runnable is posted.
        if (activity.player != null && activity.playing) {
            activity.playProgress.setProgress(activity.player.getCurrentPosition());
            activity.handler.postDelayed(new ReloadRunnable(activity), 1000);
        }
    }

    @Override
    protected void onRestart() {
        // onRestart runs only when the activity comes back from being stopped, not on first
        // launch.
        super.onRestart();
        // 从评论页返回时刷新评论数
        if (rightsBean != null) {
            // Skipped while rightsBean is still null, as in the notification branch before any
            // load has set it.
            new RightsNameLoadTask(this).execute(new String[0]);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (loadingDialog != null) {
            loadingDialog.close();
        }
        com.umeng.a.a.a(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        com.umeng.a.a.b(this);
    }

    @Override
    protected void onDestroy() {
        // Releases the player so audio does not keep playing after the screen is gone.
        stopPlayback(this);
        super.onDestroy();
    }
}
