/*
 * Each start reloads the notification settings and builds the two fixed notifications for question
 * replies and rights feedback. It then launches PushCheckTask on a new thread to fetch notices and
 * post them. The fields are package-private because PushCheckTask and NotificationHandler read and
 * write them directly. onStartCommand assigns everything those classes read before the thread
 * starts. handler is built with the instance, so it runs messages on the looper of the thread that
 * constructs the service.
 */
package ct.bestone.fb.service;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;

import ct.bestone.fb.activity.MyAskTabActivity;
import ct.bestone.fb.activity.MyRightsTabActivity;
import ct.bestone.fb.activity.R;
import ct.bestone.fb.model.Group;
import ct.bestone.fb.model.Pair;

import java.util.Calendar;
import java.util.Timer;

/**
 * 信息通知
 */
public class PushNoficationService extends Service {
	Context context;
	boolean newsEnabled;
	boolean rightsEnabled;
	boolean questionsEnabled;
	Group pushInfo;
    /**
     * Loaded from the version prefs; any value other than "1" takes the first-run branch in
     * onStartCommand.
     */
    String times = "";
	private SharedPreferences versionPrefs;
	Pair pushItem = null;
	MediaPlayer player;
	Notification newsNotification;
	Notification rightsNotification;
	Notification questionsNotification;
	NotificationManager notificationManager;
	/**
	 * Static flags set by PushCheckTask when a category fires.
	 */
	public static boolean newsNotified = false;
	public static boolean rightsNotified = false;
	public static boolean questionsNotified = false;
	SharedPreferences pullPrefs;
	int beginHour;
	int endHour;
	int currentHour;
	private int beginMinute;
	private int endMinute;
	private int currentMinute;
	/**
	 * Created with each instance and cancelled in onDestroy.
	 */
	Timer timer = new Timer();
	
	Handler handler = new NotificationHandler(this);
	
	@Override 
    public void onDestroy() {   
        timer.cancel();
        super.onDestroy();
    }
	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	@Override
	public void onStart(Intent intent, int startId) {
		super.onStart(intent, startId);
	}

	@Override
	public int  onStartCommand(Intent intent, int flags, int startId) {
		context = this;	
		
		versionPrefs = context.getSharedPreferences("version", Context.MODE_PRIVATE);
        times = versionPrefs.getString("times", "");
		pullPrefs = context.getSharedPreferences("pull_info", Context.MODE_PRIVATE);
		
        //首次主动拉取通知
        if (!times.equals("1")) {
        	SharedPreferences.Editor editor = pullPrefs.edit();
        	editor.putString("isNews", "1");
        	editor.putString("isAsks", "1");
        	editor.putString("isRights", "1");
        	editor.commit();
        }
        
		// Both the category switches and the hours default to false or 0, so a category stays off
		// until enabled in pull_info.
		newsEnabled = pullPrefs.getBoolean("news", false);
	    rightsEnabled = pullPrefs.getBoolean("rights", false);
	    questionsEnabled = pullPrefs.getBoolean("questions", false);
		
		/**********推送*****************/
		/*******获取当前系统时间值*******/   
	    Calendar calendar = Calendar.getInstance(); //获取当前系统时间	
	    // Minutes are loaded alongside hours, but PushCheckTask's sound window compares only
	    // currentHour with beginHour and endHour.
	    beginHour = pullPrefs.getInt("timeBeginHours", 0);
	    beginMinute = pullPrefs.getInt("timeBeginMinutes", 0);
	    endHour = pullPrefs.getInt("timeGoHours", 0);
	    endMinute = pullPrefs.getInt("timeGoMinutes", 0);
	    // Taken once per start, so the sound window uses the hour the service started, not the
	    // hour the fetch returns.
	    currentHour = calendar.get(Calendar.HOUR_OF_DAY);
	    currentMinute = calendar.get(Calendar.MINUTE);
	    // 获取通知管理器
		notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
		// 创建通知
		long when = System.currentTimeMillis();
		Context context = getApplicationContext();
		
		/***问题结论***/    	
    	questionsNotification = new Notification(R.drawable.logo, "咨询回复", when);
		Intent questionsIntent = new Intent(this, MyAskTabActivity.class);
		Bundle questionsExtras = new Bundle();
		questionsExtras.putString("nofication", "status");
		questionsIntent.putExtras(questionsExtras);
		// Request codes 23 and 22 keep the two PendingIntents apart; FLAG_UPDATE_CURRENT refreshes
		// their extras on each start.
		PendingIntent questionsContentIntent = PendingIntent.getActivity(this, 23, questionsIntent, PendingIntent.FLAG_UPDATE_CURRENT);
		questionsNotification.setLatestEventInfo(context, "法律秘书", "您有新的咨询回复，点击查看", questionsContentIntent);
		questionsNotification.flags |= Notification.FLAG_AUTO_CANCEL;
		
		/***爆料评论***/
		rightsNotification = new Notification(R.drawable.logo, "爆料反馈", when);
		Intent rightsIntent = new Intent(this, MyRightsTabActivity.class);
		Bundle rightsExtras = new Bundle();
		rightsExtras.putString("nofication", "fav");
		rightsIntent.putExtras(rightsExtras);
		PendingIntent rightsContentIntent = PendingIntent.getActivity(this, 22, rightsIntent, PendingIntent.FLAG_UPDATE_CURRENT);
		rightsNotification.setLatestEventInfo(context, "法律秘书", "您有新的爆料反馈，点击查看", rightsContentIntent);
		rightsNotification.flags |= Notification.FLAG_AUTO_CANCEL;
		
		//开启线程去获取通知	
		new Thread(new PushCheckTask(this)).start();
		return super.onStartCommand(intent, flags, startId);
	}

	@Override
	public boolean onUnbind(Intent intent) {
		return super.onUnbind(intent);
	}
}
