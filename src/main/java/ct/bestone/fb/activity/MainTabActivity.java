/*
 * Hosts the app's five bottom tabs, each an embedded activity, and starts background work when
 * created. onCreate builds the tabs with tags 0 to 4, picks the start tab from the "current"
 * extra, starts GHService, schedules a repeating AlarmReceiver broadcast, reads the saved user
 * number and password, and starts PendingRequestRunnable on a new thread. Unless the "version"
 * preferences hold loading "1", it writes default push settings and, when a network is available,
 * starts LoadCityTask. onTabChanged swaps each tab's icon between its pressed and normal image,
 * and onNewIntent either switches tab or finishes the activity when exitRequested is set.
 */
package ct.bestone.fb.activity;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.ProgressDialog;
import android.app.TabActivity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TabHost;
import android.widget.TabWidget;
import android.widget.TextView;

import ct.bestone.fb.R;
import ct.bestone.fb.commond.CommonUtil;
import ct.bestone.fb.service.AlarmReceiver;
import ct.bestone.fb.service.GHService;

public class MainTabActivity extends TabActivity implements TabHost.OnTabChangeListener {
	Context context;
	private TabHost tabHost;
	private TabWidget tabWidget;
	private FrameLayout tabContent;
	private ImageView topIcon;
	String userNumber="";
	String userPwd = "";
	public static boolean loggedIn = false;
	/**
	 * Static, so it can be set without a reference to this activity; onNewIntent reads it and
	 * clears it.
	 */
	public static boolean exitRequested = false;	
	SharedPreferences versionPrefs;
	ProgressDialog progressDialog;	
	private String times = "";
	private String loading = "";
	private SharedPreferences pullPrefs;
	private SharedPreferences.Editor pullPrefsEditor;

	/**
	 * Builds an indicator view with the icon and label, and uses the numeric id as the tab tag;
	 * onTabChanged parses that tag back to an int and compares it with child positions, so ids
	 * must stay numeric and equal the tab's position.
	 */
	private void addTab(int imageResID, String itemName, int itemID, Intent intent) {
		View tabItemView = LayoutInflater.from(tabHost.getContext()).inflate(R.layout.tab_widget_view, null);
		TabHost.TabSpec spec;
		ImageView icon = (ImageView)tabItemView.findViewById(R.id.main_activity_tab_image);
		icon.setBackgroundResource(imageResID);
		TextView name = (TextView)tabItemView.findViewById(R.id.tab_name);
		name.setText(itemName);	
		spec = tabHost.newTabSpec(String.valueOf(itemID)).setIndicator(tabItemView).setContent(intent);
		tabHost.addTab(spec);
	}

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.tabmain);		
		com.umeng.a.a.c(this);		
		context = this;
		// Any exception while building the tabs is caught and dropped, and the code after the try
		// still runs.
		try {
			tabHost = (TabHost)findViewById(android.R.id.tabhost);
			tabWidget = (TabWidget)findViewById(android.R.id.tabs);
			topIcon = (ImageView)findViewById(R.id.main_activity_tab_image);
			tabHost.setOnTabChangedListener(this);
			Intent announceIntent = new Intent();
			announceIntent.setClass(this, AnnouncementTabActivity.class);
			Intent lawIntent = new Intent();
			lawIntent.setClass(this, LearnLawTabActivity.class);
			Intent personalIntent = new Intent();
			personalIntent.setClass(this, PersonalActivity.class);
			Intent moreIntent = new Intent();
			moreIntent.setClass(this, MoreActivity.class);
			
			addTab(R.drawable.ic_announce_n,"聚焦", 0 , announceIntent);
			addTab(R.drawable.ic_law_n,"法典",1,lawIntent);
			TabHost.TabSpec spec;
			View view = LayoutInflater.from(tabHost.getContext()).inflate(R.layout.tab_askview, null);
			ImageView askIcon = (ImageView)view.findViewById(R.id.main_activity_tab_image);
			askIcon.setBackgroundResource(R.drawable.ic_ask_n);		
			// The middle tab has an icon but no label and uses the announcement intent as its
			// content; its tag "2" keeps tags equal to positions.
			spec = tabHost.newTabSpec(String.valueOf(2)).setIndicator(view).setContent(announceIntent);//"问律师" 
			tabHost.addTab(spec);
			addTab(R.drawable.ic_personal_n,"个人",3,personalIntent);
			addTab(R.drawable.ic_more_n,"更多",4,moreIntent);		
			
		    topIcon.setOnClickListener(new MainTabLoginClickListener(this));
			// Only "3" selects a tab here; any other non-null value makes no setCurrentTab call at
			// all.
			if (this.getIntent().getStringExtra("current") != null) {
				if("3".equals(this.getIntent().getStringExtra("current"))){
					tabHost.setCurrentTab(3);
				}
				
			} else {
				tabHost.setCurrentTab(0);
			}
			
		} catch (Exception ex) {
		}
		// 启动周期提醒服务
		context.startService(new Intent(context, GHService.class));
		// The alarm first fires 2 * 60 * 1000 = 120000 ms after the current elapsed time, then
		// every 30 * 60 * 1000 = 1800000 ms, and the wakeup type fires it even while the device
		// sleeps.
		Intent intentElapsed = new Intent(this, AlarmReceiver.class);
		// Built with request code 0 and flags 0, and handed to the alarm for every repetition.
		PendingIntent pendingIntent = PendingIntent.getBroadcast(this, 0,intentElapsed, 0);
		// 得到AlarmManager实例
		AlarmManager am = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
		// 开始时间
		long firstime = SystemClock.elapsedRealtime() + (2 * 60 * 1000);// 首次执行推送服务时间
		// 每隔30分钟执行一次pendingintent对象所指定的服务
		am.setRepeating(AlarmManager.ELAPSED_REALTIME_WAKEUP, firstime, 30 * 60 * 1000, pendingIntent);
		
		tabContent = tabHost.getTabContentView();
		
		// Tab 2 is styled apart from the others here, as in onTabChanged, which also skips it.
		tabWidget.getChildAt(0).setBackgroundResource(R.drawable.maintab_bg);
		tabWidget.getChildAt(1).setBackgroundResource(R.drawable.maintab_bg);
		tabWidget.getChildAt(2).setBackgroundResource(context.getResources().getColor(R.color.transparent));
		tabWidget.getChildAt(3).setBackgroundResource(R.drawable.maintab_bg);
		tabWidget.getChildAt(4).setBackgroundResource(R.drawable.maintab_bg);
		
		// Keys that are missing read as empty strings.
		SharedPreferences mySharePreferences = context.getSharedPreferences("user_info", Context.MODE_PRIVATE); 
		userNumber = mySharePreferences.getString("userNumber", ""); 
		userPwd = mySharePreferences.getString("userPwd", "");
		
		// Runs on a plain new thread, off the UI thread.
		new Thread(new PendingRequestRunnable(this)).start();		
		versionPrefs = this.getSharedPreferences("version", Context.MODE_PRIVATE);
		times = versionPrefs.getString("times", "");		
		loading = versionPrefs.getString("loading", "");
		// Any loading value other than "1", including the empty default, rewrites all the default
		// push settings.
		if(!loading.equals("1")){
			pullPrefs = context.getSharedPreferences("pull_info",Context.MODE_PRIVATE);
			pullPrefsEditor = pullPrefs.edit();
			pullPrefsEditor.putBoolean("news", true); 
			pullPrefsEditor.putBoolean("rights", true);
			pullPrefsEditor.putBoolean("questions", true);
			pullPrefsEditor.putBoolean("time", true);
			pullPrefsEditor.putBoolean("mp3", true);
			pullPrefsEditor.putBoolean("rock", true);
			// The hour window is stored as two ints, 8 and 23.
			pullPrefsEditor.putInt("timeBeginHours",8);
			pullPrefsEditor.putInt("timeGoHours",23);		
			pullPrefsEditor.commit();
			// The city load starts only when a network is available.
			if(CommonUtil.isNetworkAvailable(context))
			{		
			    new LoadCityTask(this).execute(new String[]{});
		    }
	    }		
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);

		// An extra of "3" opens tab 3 and any other non-null value opens tab 0; either way a
		// pending exit request is dropped.
		if (intent.getStringExtra("current") != null) {
			if("3".equals(intent.getStringExtra("current"))){
				tabHost.setCurrentTab(3);
			}else{
				tabHost.setCurrentTab(0);
			}
			MainTabActivity.exitRequested = false;
		} 
		else {
			// With no extra, a raised exitRequested is cleared and the activity finishes; if it is
			// not raised, nothing happens.
			if(MainTabActivity.exitRequested){
				MainTabActivity.exitRequested = false;
				MainTabActivity.this.finish();
			}
		}		
	}
	
	@Override
	protected void onPause() {
		super.onPause();
		com.umeng.a.a.a(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		com.umeng.a.a.b(this);
	}
	
	@Override
	public void onTabChanged(String tabId) {
		
		// The tag is the numeric id given in addTab, so "3" gives 3; a tag that is not a number
		// would make Integer.valueOf throw NumberFormatException.
		int currentTabId = Integer.valueOf(tabId);
		for(int i=0;i<tabWidget.getChildCount();i++){
			// The selected tab shows its pressed icon and the divider under it; every other tab
			// shows its normal icon with a transparent bottom strip.
			if(i==currentTabId){
				ImageView tabIcon = (ImageView)tabWidget.getChildAt(i).findViewById(R.id.main_activity_tab_image);		     
			    ImageView iconBottom = (ImageView)tabWidget.getChildAt(i).findViewById(R.id.iv_bottom);
			    iconBottom.setBackgroundResource(R.drawable.tab_divider);

				// Tab 2 has no branch here or in the else part, so its icon never changes.
				if(i==0){
					 tabIcon.setBackgroundResource(R.drawable.ic_announce_p);

				}
				else if(i==1){
					 tabIcon.setBackgroundResource(R.drawable.ic_law_p);
				}
				else if(i==3){
					 tabIcon.setBackgroundResource(R.drawable.ic_personal_p);
				}
				else if(i==4){
					 tabIcon.setBackgroundResource(R.drawable.ic_more_p);
				}
			} else {
				ImageView tabIcon = (ImageView)tabWidget.getChildAt(i).findViewById(R.id.main_activity_tab_image);
				ImageView iconBottom = (ImageView)tabWidget.getChildAt(i).findViewById(R.id.iv_bottom);
				if(i==0){
					 tabIcon.setBackgroundResource(R.drawable.ic_announce_n);
					 iconBottom.setBackgroundColor(getResources().getColor(android.R.color.transparent));
				}
				else if(i==1){
					 tabIcon.setBackgroundResource(R.drawable.ic_law_n);
					 iconBottom.setBackgroundColor(getResources().getColor(android.R.color.transparent));
				 }
				else if(i==3){
					 tabIcon.setBackgroundResource(R.drawable.ic_personal_n);
					 iconBottom.setBackgroundColor(getResources().getColor(android.R.color.transparent));
				}
				else if(i==4){
					 tabIcon.setBackgroundResource(R.drawable.ic_more_n);
					 iconBottom.setBackgroundColor(getResources().getColor(android.R.color.transparent));
				}
			}
			// Every tab except 2 gets its background reset on each change.
			if(i!=2)
		    tabWidget.getChildAt(i).setBackgroundResource(R.drawable.maintab_bg);
		}
	}
}
