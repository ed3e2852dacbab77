/*
 * Tab screen with two tabs, a calculator and a yellow-pages screen, each backed by its own
 * activity intent. addTab tags each tab with its position as a string, and onTabChanged parses
 * that tag back to an int to recolor the labels. The selected tab's text turns white and the
 * others turn gray, while the left tab always keeps the left background and every other tab keeps
 * the right one. onCreate builds both tabs, selects the first, and then sets the initial
 * backgrounds and grays the second label.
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

/**
 * 工具tab栏
 * 
 */
public class ToolsTabActivity extends TabActivity implements TabHost.OnTabChangeListener{
	private TabHost tabHost;
	private TabWidget tabWidget;
	private FrameLayout tabContent;
	private Button backButton;
	private Context context;
	
	/**
	 * 添加一个tab
	 * @param tabName
	 * @param tabPosition
	 * @param intent
	 */
	private void addTab(String tabName, int tabPosition, Intent intent){
		// The tab id is the position as text, for example "1"; onTabChanged depends on this to get
		// a number back with Integer.valueOf.
		View view = LayoutInflater.from(tabHost.getContext()).inflate(R.layout.tab_tools_view, null);
		((TextView)view.findViewById(R.id.tab_name)).setText(tabName);
		String indexStr = String.valueOf(tabPosition);
		TabHost.TabSpec tabSpec = tabHost.newTabSpec(indexStr).setIndicator(view)
				.setContent(intent);
		tabHost.addTab(tabSpec);
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_tools);
		com.umeng.a.a.c(this);
		
		context = this;
		// Exceptions thrown while building the tabs are swallowed here, and the setup after this
		// block runs regardless.
		try{
			tabHost = (TabHost) this.findViewById(android.R.id.tabhost);
			tabWidget = (TabWidget) this.findViewById(android.R.id.tabs);	
			backButton = (Button)findViewById(R.id.btn_back);
			Intent counterIntent = new Intent();
			counterIntent.setClass(this, CounterActivity.class);
			Intent yellowPagesIntent = new Intent();
			yellowPagesIntent.setClass(this, YelloPagesActivity.class);
			addTab("自助计算器",0,counterIntent);
			addTab("法律黄页",1,yellowPagesIntent);		
			tabHost.setOnTabChangedListener(this);
			tabHost.setCurrentTab(0);
			backButton.setOnClickListener(new ToolsCloseListener(this));
		}catch (Exception e) {
		}
		tabContent = tabHost.getTabContentView();	
		//初始化tab的背景
		tabWidget.getChildAt(0).setBackgroundResource(R.drawable.tab_press_left);
		tabWidget.getChildAt(1).setBackgroundResource(R.drawable.tab_press_right);
		TextView text = (TextView)tabWidget.getChildAt(1).findViewById(R.id.tab_name);
		text.setTextColor(getResources().getColor(R.color.toolsGray));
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
		// Example: switching to "1" makes child 1's text white and child 0's gray. The backgrounds
		// stay left for child 0 and right for child 1, so only the text color marks the selection.
		int index = Integer.valueOf(tabId);
    	//更新tab背景
    	for(int i=0;i<tabWidget.getChildCount();i++){
    		TextView text = (TextView)tabWidget.getChildAt(i).findViewById(R.id.tab_name);
    		if (i == index) {
    			text.setTextColor(getResources().getColor(R.color.white));
			}else {
				text.setTextColor(getResources().getColor(R.color.toolsGray));
			}
    		if (i==0) {
    			tabWidget.getChildAt(i).setBackgroundResource(R.drawable.tab_press_left);
			}else {
				tabWidget.getChildAt(i).setBackgroundResource(R.drawable.tab_press_right);
			}
    	}
	}

}
