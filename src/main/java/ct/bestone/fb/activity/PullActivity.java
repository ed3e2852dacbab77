/*
 * Push settings page with five message-type switches and a row that opens a time-range picker.
 * onCreate reads the switch flags and the start and end hours from the pull_info preferences and
 * sets the switches from them. It shows the range as begin:00-go:00 and creates one shared editor.
 * Each switch, the back button and the time row get their own listener built with this activity.
 * onNewIntent re-reads only the two hours and redraws the range text, so a range stored in the
 * preferences shows up when this instance receives a new intent.
 */
package ct.bestone.fb.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import ct.bestone.fb.view.SlipOnOffButton;
import ct.bestone.fb.view.TimePickerPopup;

/**
 * 设置推送页面
 */
public class PullActivity extends Activity {
    private SlipOnOffButton newsSwitch, rightsSwitch, questionSwitch,
            mp3Switch, rockSwitch;                              //消息开关
    private LinearLayout newsLayout, rightsLayout, questionLayout,
            timeLayout, mp3Layout, rockLayout;                  //消息开关区域
    private Button backButton;                              //退出按钮
    private Context context;                                //上下文
    private TextView timeText;                              //时间段
    /**
     * Each flag comes from its own key in pull_info. timeEnabled is read from "time", but no
     * switch is set from it here.
     */
    private boolean newsEnabled, rightsEnabled, questionEnabled,
            mp3Enabled, rockEnabled, timeEnabled;               //是否接受消息的状态
    /**
     * Whole hours; the displayed range always ends in ":00".
     */
    private int beginHour, goHour;                          //设置推送时间段、时间段起点、时间段终点
    private SharedPreferences prefs;                        //本地设置推送消息的状态和时间值
    /**
     * One Editor for the whole page, package-visible so listeners built with this activity can use
     * it. Edits reach the file only after commit or apply.
     */
    SharedPreferences.Editor editor;                        //本地设置编辑
    TimePickerPopup panel;                                  //弹出选择面板

    @Override
    /**
     * 创建设置消息推送
     */
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pull);
        com.umeng.a.a.c(PullActivity.this);

        context = PullActivity.this;
        /****************绑定控件区*****************/
        // 消息开关控件
        newsSwitch = (SlipOnOffButton) findViewById(R.id.slipButton_news);
        rightsSwitch = (SlipOnOffButton) findViewById(R.id.slipButton_rights);
        questionSwitch = (SlipOnOffButton) findViewById(R.id.slipButton_question);
        mp3Switch = (SlipOnOffButton) findViewById(R.id.slipButton_mp3);
        rockSwitch = (SlipOnOffButton) findViewById(R.id.slipButton_rock);
        // 消息开关区域
        newsLayout = (LinearLayout) findViewById(R.id.ll_news);
        rightsLayout = (LinearLayout) findViewById(R.id.ll_rights);
        questionLayout = (LinearLayout) findViewById(R.id.ll_question);
        timeLayout = (LinearLayout) findViewById(R.id.ll_time);
        mp3Layout = (LinearLayout) findViewById(R.id.ll_mp3);
        rockLayout = (LinearLayout) findViewById(R.id.ll_rock);
        //退出按钮
        backButton = (Button) findViewById(R.id.btn_back);
        //时间文字
        timeText = (TextView) findViewById(R.id.text_time);
        // 本地设置
        prefs = context.getSharedPreferences("pull_info",
                Activity.MODE_PRIVATE);
        // 本地设置编辑
        editor = prefs.edit();
        // 读取各开关状态
        newsEnabled = prefs.getBoolean("news", false);
        // Every flag defaults to false, so before anything is saved all switches show off.
        rightsEnabled = prefs.getBoolean("rights", false);
        // The key is "questions" in the plural; anything writing this setting must use the same
        // string.
        questionEnabled = prefs.getBoolean("questions", false);
        timeEnabled = prefs.getBoolean("time", false);
        mp3Enabled = prefs.getBoolean("mp3", false);
        rockEnabled = prefs.getBoolean("rock", false);
        // 读取时间段起点、终点
        beginHour = prefs.getInt("timeBeginHours", 0);
        // Both hours default to 0, so a range that was never saved shows as "0:00-0:00".
        goHour = prefs.getInt("timeGoHours", 0);
        //设置初始状态
        newsSwitch.setChecked(newsEnabled);
        rightsSwitch.setChecked(rightsEnabled);
        questionSwitch.setChecked(questionEnabled);
        mp3Switch.setChecked(mp3Enabled);
        rockSwitch.setChecked(rockEnabled);
        // Hours are not zero-padded: begin 8 and go 22 display as "8:00-22:00".
        timeText.setText(beginHour + ":" + "00-" + goHour + ":" + "00");
        //初始化选择面板
        panel = new TimePickerPopup(context, findViewById(R.id.all_ll));
        //绑定事件
        backButton.setOnClickListener(new ExitClickListener(this));//退出事件
        newsSwitch.setListener(new NewsSwitchListener(this));
        rightsSwitch.setListener(new RightsSwitchListener(this));
        questionSwitch.setListener(new QuestionsSwitchListener(this));
        mp3Switch.setListener(new Mp3SwitchListener(this));
        rockSwitch.setListener(new RockSwitchListener(this));
        // The time range has no slip switch. Its row opens the picker through DialogOpenListener,
        // and the popup is anchored to the all_ll view.
        timeLayout.setOnClickListener(new DialogOpenListener(this));
    }

    @Override
    /**
     * 重新加载界面
     */
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // 读取时间段起点、终点
        beginHour = prefs.getInt("timeBeginHours", 0);
        // Only the hours are reloaded here. The switch states and the other flags keep the values
        // read in onCreate.
        goHour = prefs.getInt("timeGoHours", 0);
        // Same format as in onCreate; for example, begin 0 and go 6 display "0:00-6:00".
        timeText.setText(beginHour + ":" + "00" + "-" + goHour + ":"
                + "00");
    }

    @Override
    /**
     * 暂停页面
     */
    protected void onPause() {
        super.onPause();
        com.umeng.a.a.a(PullActivity.this);
    }

    @Override
    /**
     * 恢复页面
     */
    protected void onResume() {
        super.onResume();
        com.umeng.a.a.b(PullActivity.this);
    }
}
