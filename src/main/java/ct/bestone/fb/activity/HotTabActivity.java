/*
 * Hosts three tabs whose content comes from Intents for HotLawyerActivity, HotUserActivity and
 * HotBulletinActivity, under a back button that finishes the screen. addTab gives each tab its
 * position as a string id and an inflated indicator with a tab_name label. onTabChanged parses
 * that id back into a position, then recolours the labels and swaps indicator backgrounds. The
 * selected label turns white and the others toolsGray. The styling code reads indicator children 0
 * to 2, so it depends on exactly these three tabs.
 */
package ct.bestone.fb.activity;

import android.app.TabActivity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TabHost;
import android.widget.TabWidget;
import android.widget.TextView;

import com.umeng.analytics.MobclickAgent;

public class HotTabActivity extends TabActivity implements TabHost.OnTabChangeListener {
	private Context context;
	
	/** tab部分 */
	private TabHost tabHost;
	private TabWidget tabWidget;
	private FrameLayout contentFrame;
	
	/** 顶端后退按钮 */
	private Button backButton;

	/** Called when the activity is first created. */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.hottab);
		
		//统计
		MobclickAgent.c(this);
		
		context = this;
		
		try {
			tabHost = (TabHost) findViewById(android.R.id.tabhost);
			tabWidget = (TabWidget) findViewById(android.R.id.tabs);
			this.backButton = (Button) findViewById(R.id.btn_back);
			
			/** 装载子模块的Intent */
			Intent lawyerIntent = new Intent();
			lawyerIntent.setClass(this, HotLawyerActivity.class);
			
			Intent userIntent = new Intent();
			userIntent.setClass(this, HotUserActivity.class);
			
			Intent bulletinIntent = new Intent();
			bulletinIntent.setClass(this, HotBulletinActivity.class);
			
			/** 3个Tab界面分别是 律师点评，用户热评，评论榜 */
			addTab("律师点评", 0, lawyerIntent);
			addTab("用户热评", 1, userIntent);
			addTab("评论榜", 2, bulletinIntent);

			/** 默认Tab是第1个Tab */
			tabHost.setOnTabChangedListener(this);
			// Tab 0 is already current once the first tab has been added, so this call does not
			// reach onTabChanged. The starting colours and backgrounds are therefore set by hand
			// after the try block.
			tabHost.setCurrentTab(0);

			// 顶端后退按钮监听
			this.backButton.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					finish();
				}
			});
		} catch (Exception e) {
		}

		contentFrame = tabHost.getTabContentView();
		// This is the state for tab 0 selected: the left child uses tab_press_left, the middle one
		// tab_press_center_right and the right one tab_press_right, and labels 1 and 2 are grey.
		tabWidget.getChildAt(0).setBackgroundResource(R.drawable.tab_press_left);
		tabWidget.getChildAt(1).setBackgroundResource(R.drawable.tab_press_center_right);
		tabWidget.getChildAt(2).setBackgroundResource(R.drawable.tab_press_right);
		((TextView) tabWidget.getChildAt(1).findViewById(R.id.tab_name)).setTextColor(getResources().getColor(R.color.toolsGray));
		((TextView) tabWidget.getChildAt(2).findViewById(R.id.tab_name)).setTextColor(getResources().getColor(R.color.toolsGray));
	}
	
    @Override 
	protected void onPause() { 
		super.onPause(); 
		MobclickAgent.onPause(this); 
	} 

	@Override 
	protected void onResume() {
		super.onResume();
		MobclickAgent.onResume(this); 
	}

	/**
	 * 添加Tab
	 */
	private void addTab(String label, int tabIndex, Intent intent) {
		// Inflated with no parent; the TabHost takes it as the indicator when the spec is added.
		View tabIndicator = LayoutInflater.from(tabHost.getContext()).inflate(R.layout.tab_tools_view, null);

		TextView title = (TextView) tabIndicator.findViewById(R.id.tab_name);
		title.setText(label);
		
		String id = String.valueOf(tabIndex);
		// The id is the index as text, for example "2" for the third tab, and onTabChanged relies
		// on that.
		TabHost.TabSpec spec = tabHost.newTabSpec(id).setIndicator(tabIndicator).setContent(intent);
		tabHost.addTab(spec);
	}

	/**
	 * 切换Tab时处理Tab的样式
	 */
	@Override
	public void onTabChanged(String tabId) {
		// Integer.valueOf("2") gives 2, which matches that tab's child position in tabWidget. An
		// id that is not a number would throw NumberFormatException.
		int index = Integer.valueOf(tabId);
		int count = tabWidget.getChildCount();
		//设置字体颜色
		for (int i = 0; i < count; i++) {
			// 默认未选中标签字体灰色
			if (i == index) {
				((TextView) tabWidget.getChildAt(i).findViewById(R.id.tab_name)).setTextColor(getResources().getColor(R.color.white));
			} else {
				((TextView) tabWidget.getChildAt(i).findViewById(R.id.tab_name)).setTextColor(getResources().getColor(R.color.toolsGray));
			}
		}
		//设置背景
		if (index == 0) {
			// Only the middle background follows the selection. Index 0 gives it center_right and
			// index 2 gives it center_left. Index 1 changes no background, so the middle tab keeps
			// whichever of the two was set last.
			tabWidget.getChildAt(1).setBackgroundResource(R.drawable.tab_press_center_right);
			tabWidget.getChildAt(0).setBackgroundResource(R.drawable.tab_press_left);
		} else if (index == 2) {
			tabWidget.getChildAt(1).setBackgroundResource(R.drawable.tab_press_center_left);
			tabWidget.getChildAt(2).setBackgroundResource(R.drawable.tab_press_right);
		}
	}

}
