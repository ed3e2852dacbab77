/*
 * Shows the law tab: a list of common laws and a three-page pager of popular laws, switched by two
 * header tabs, plus a search button. onCreate looks up the views and hands each click to a
 * separate listener class built on this activity. The pager adapter fills each page from lawItems
 * by index and copies the record it shows into firstLaw, secondLaw or thirdLaw on the activity. A
 * reload is deferred: setNeedReload only raises a flag, and the next onResume starts
 * LoadPopularLawTask and clears it. The Back key opens LogOutDialog instead of closing the
 * activity.
 */
package ct.bestone.fb.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.Html;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import ct.bestone.fb.R;
import ct.bestone.fb.adapter.LawcAdapter;
import ct.bestone.fb.cache.LegalDbHelper;
import ct.bestone.fb.model.Record;
import ct.bestone.fb.view.LoadingDialog;

public class LearnLawTabActivity extends Activity {
	Context context;
	private ListView lawList;
	//页面集合
	List pages;
	//offset偏移值，当前页
	int offset, currentPage = 0;
	private int listPage = 0;
	TextView commonTab,popularTab;
	int pageNumber=1;
	int pageSize=20;
	/**
	 * Popular-law records read by MyPagerAdapter at indexes 0 to 2; with fewer than three entries,
	 * the content layout of each page without a record is hidden.
	 */
	List lawItems = new ArrayList();
	LinearLayout lawLayout;
	LinearLayout popularLayout;
	private Button searchButton;
	/**
	 * Created while the activity is built on the main thread, so it is tied to that thread's
	 * looper and runnables posted through it by postUpdate run on the UI thread.
	 */
	Handler handler = new Handler();
	private int listIndex = 0;
	/**
	 * With maxItems at 5, onCreate sizes indicators to 5 - 2 = 3, one slot per pager dot.
	 */
	int maxItems = 5;
	LegalDbHelper store;	
	private int maxIndicators = 2;
	//指示器
	ImageView[] indicators;
	ImageView indicatorOne;
	ImageView indicatorTwo;
	ImageView indicatorThree;
	ViewGroup indicatorGroup;
	LoadingDialog loadingDialog;
	ViewPager lawPager;
	/**
	 * Copies of the records shown on pager pages 0, 1 and 2, set by
	 * MyPagerAdapter.instantiateItem; each stays null until its page is built with data, and keeps
	 * its old value if a later build finds no record.
	 */
	Record firstLaw = null;
	Record secondLaw = null;
	Record thirdLaw = null;
	/**
	 * Raised by setNeedReload and consumed by onResume, which starts one load and then clears it.
	 */
	boolean needReload = false;
	String lastId = "0";
	int lastPosition = 0;	
	Handler lawHandler = new LearnLawTabHandler(this);

	//切换标签背景
	void switchTab(int tab) {
		// Tab 1 highlights commonTab and clears popularTab; tab 0 does the reverse. Any other value
		// changes nothing.
		if (tab == 1) {
			commonTab.setBackgroundResource(R.drawable.btn_top_l);
			popularTab.setBackgroundResource(context.getResources().getColor(R.color.transparent));
		} else if (tab == 0) {
			popularTab.setBackgroundResource(R.drawable.btn_top_r);
			commonTab.setBackgroundResource(context.getResources().getColor(R.color.transparent));
		}
	}

	/**
	 * Wraps this activity in a LearnLawTabLayoutWaiter and posts it to handler, so it runs later
	 * on the UI thread rather than inside the caller.
	 */
	void postUpdate() {
		LearnLawTabLayoutWaiter updateRunnable = new LearnLawTabLayoutWaiter(this);
		handler.post(updateRunnable);
	}

	//初始化热门法规翻页及指示器
	void initPager() {
		// Reads indicatorOne to indicatorThree, so it must run after onCreate has looked them up;
		// the pager gets exactly three inflated pages.
		lawPager = (ViewPager)this.findViewById(R.id.popular_vPager);
		pages = new ArrayList();
		LayoutInflater inflater = getLayoutInflater();
		for (int i = 0; i < 3; i++) {
			pages.add(inflater.inflate(R.layout.popularlaw_pager, null));
		}
		indicators = new ImageView[pages.size()];
		indicatorGroup = (ViewGroup)this.findViewById(R.id.popular_viewGroup);
		lawPager.setAdapter(new MyPagerAdapter(this, pages));
		// Page 0 starts selected, so the first dot is focused and the other two cleared to match
		// it.
		lawPager.setCurrentItem(0);
		indicatorOne.setBackgroundResource(R.drawable.page_indicator_focused);
		indicatorTwo.setBackgroundResource(R.drawable.page_indicator);
		indicatorThree.setBackgroundResource(R.drawable.page_indicator);
		// From here on the listener keeps the dots in step with page changes.
		lawPager.setOnPageChangeListener(new MyOnPageChangeListener(this));
	}

	void setNeedReload() {
		needReload = true;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.learnlaw_tab);
		com.umeng.a.a.c(this);
		
		context = this;
		// Database helper created once and kept for the activity's lifetime.
		store = new LegalDbHelper(context);
		lawLayout = (LinearLayout)this.findViewById(R.id.lawc_Layout);
		popularLayout= (LinearLayout)this.findViewById(R.id.popularlaw_Layout);
		indicatorOne = (ImageView)this.findViewById(R.id.iv_plaw_one);
		indicatorTwo = (ImageView)this.findViewById(R.id.iv_plaw_two);
		indicatorThree = (ImageView)this.findViewById(R.id.iv_plaw_three);
		// maxItems - 2 = 3 slots, filled with the three dots in page order.
		indicators = new ImageView[maxItems - 2];
		indicators[0] = indicatorOne;
		indicators[1] = indicatorTwo;
		indicators[2] = indicatorThree;
		commonTab = (TextView)this.findViewById(R.id.lawtab_c);
		popularTab = (TextView)this.findViewById(R.id.lawtab_p);	
		// Each tab gets its own listener instance, tagged 0 for the common tab and 1 for the
		// popular tab.
		commonTab.setOnClickListener(new TabSwitchClickListener(this,0));
		popularTab.setOnClickListener(new TabSwitchClickListener(this,1));	
		searchButton = (Button)findViewById(R.id.lawtab_search);	
		searchButton.setOnClickListener(new LearnLawSearchClickListener(this));
		
		this.lawList = (ListView)findViewById(R.id.lawc_listView);
		// The adapter receives only the context here; onCreate passes it no items.
		LawcAdapter lawAdapter = new LawcAdapter(context);
		this.lawList.setAdapter(lawAdapter);
		lawList.setOnItemClickListener(new LearnLawItemClickListener(this));	
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean handled = false;
		switch (keyCode) {
		// Back does not finish this tab; it opens LogOutDialog and reports the key as handled, so
		// the default handling in super is skipped.
		case KeyEvent.KEYCODE_BACK:
			Intent intent = new Intent(context, LogOutDialog.class);
			startActivity(intent);
			handled = true;
			break;
		default:
			handled = super.onKeyDown(keyCode, event);
			break;
		}
		return handled;
	}

	@Override
	protected void onPause() {
		super.onPause();

		// loadingDialog may never have been assigned, so check it before closing.
		if(loadingDialog!=null){
			loadingDialog.close();
		}		
		com.umeng.a.a.a(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		com.umeng.a.a.b(this);
		// Loads only when setNeedReload ran since the last resume; clearing the flag right after
		// the task starts keeps later resumes from loading again.
		if (needReload) {
			LoadPopularLawTask firstTask = new LoadPopularLawTask(this);
			firstTask.execute(new String[]{});
			needReload = false;
		}
	}

	/**
	 * Moves the focused dot to match the selected page; page indexes other than 0, 1 and 2 leave
	 * the dots unchanged.
	 */
	public static class MyOnPageChangeListener implements ViewPager.OnPageChangeListener {
		int basePage;
		int doublePage;
		final LearnLawTabActivity activity;
	
		public MyOnPageChangeListener(LearnLawTabActivity activity){
			this.activity = activity;
			// Computed once at construction from the activity's values at that moment, so later
			// changes to currentPage or offset do not reach them; for example currentPage 1 and
			// offset 1 give basePage 1 * 2 + 1 = 3 and doublePage 6.
			basePage = activity.currentPage * 2 + activity.offset;
			doublePage = basePage * 2;
		}
	
		@Override
		public void onPageScrollStateChanged(int state) {
		
		}

		@Override
		public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
		
		}

		@Override
		public void onPageSelected(int pageIndex) {
			if(pageIndex == 0){
				activity.indicatorOne.setBackgroundResource(R.drawable.page_indicator_focused);
				activity.indicatorTwo.setBackgroundResource(R.drawable.page_indicator);
				activity.indicatorThree.setBackgroundResource(R.drawable.page_indicator);						
			}
			else if(pageIndex == 1){
				activity.indicatorTwo.setBackgroundResource(R.drawable.page_indicator_focused);
				activity.indicatorOne.setBackgroundResource(R.drawable.page_indicator);
				activity.indicatorThree.setBackgroundResource(R.drawable.page_indicator);			
			}
			else if(pageIndex == 2){
				activity.indicatorThree.setBackgroundResource(R.drawable.page_indicator_focused);
				activity.indicatorTwo.setBackgroundResource(R.drawable.page_indicator);
				activity.indicatorOne.setBackgroundResource(R.drawable.page_indicator);			
			}
		}  
	}

	/**
	 * Serves a fixed list of page views; each page view is also the key object the pager tracks
	 * for that position.
	 */
	public static class MyPagerAdapter extends PagerAdapter {  
		      private List pages;  
		final LearnLawTabActivity activity;
	      
		      public MyPagerAdapter(LearnLawTabActivity lawTabActivity, List views) {  
		    	  super();
		      	activity = lawTabActivity;
		    	this.pages = views;
		       }  
	  
		      /**
		       * Removes the stored page for this position rather than the passed object; the two
		       * are the same view, since instantiateItem returns pages.get(position % 3).
		       */
		      @Override  
		      public void destroyItem(View container, int position, Object object) {  
		          ((ViewPager) container).removeView((View) pages.get(position));  
		      }  
	  
		      @Override  
		      public int getCount() {  
		          return pages.size();  
		      }  
	  
		      @Override  
		      public Object instantiateItem(View container, int position) {  
		    	  // With the three pages initPager builds, position is 0 to 2, so this test
		    	  // passes; adding at index 0 puts the new page first among the pager's children.
		    	  if(position < 3){
		    		  ((ViewPager) container).addView((View) pages.get(position % 3), 0);  
		    	  }
	           
		    	  // These lookups search the pager, not the page; a ViewGroup search walks its
		    	  // children in order, so with the new page at index 0 its views are found first.
		    	  LinearLayout popLaLayout = (LinearLayout)container.findViewById(R.id.ll_plaw);
		    	  TextView tvTitle = (TextView)container.findViewById(R.id.title);      
		          TextView tvTime = (TextView)container.findViewById(R.id.time);       
		          TextView tvcontent = (TextView)container.findViewById(R.id.content);               
	          
		          // Position 0 shows lawItems[0]; positions 1 and 2 below repeat this with indexes
		          // 1 and 2, each guarded by a size check of more than 1 and more than 2.
		          if(position==0){
		        	  if(activity.lawItems != null&&activity.lawItems.size()>0){
		        		  String title = ((Record)activity.lawItems.get(0)).getTitle();
		                  String sendTime = ((Record)activity.lawItems.get(0)).getSendTime();
		                  String content = ((Record)activity.lawItems.get(0)).getDynLawContent();
	                      
		                  tvTitle.setText(title);
		                  tvTime.setText(sendTime);
		                  // The dynLawContent field is rendered as HTML, not plain text.
		                  tvcontent.setText(Html.fromHtml(content));
	                  
		                  // A fresh Record holding the content, id, collect flag, time and title
		                  // of lawItems[0] is stored on the activity as firstLaw.
		                  activity.firstLaw = new Record();  
							activity.firstLaw.setDynLawContent(content);
							activity.firstLaw.setDynLawId(((Record)activity.lawItems.get(0)).getDynLawId());
							activity.firstLaw.setIsCollect(((Record)activity.lawItems.get(0)).getIsCollect());
							activity.firstLaw.setSendTime(sendTime);
							activity.firstLaw.setTitle(title);
		        	  }else{
		        		  // With no record for this page, its content layout is hidden, and
		        		  // firstLaw keeps whatever value it had before.
		        		  popLaLayout.setVisibility(View.GONE);
		        	  }	 
	        	  
		        	  // The detail button is looked up in the page view itself, and its listener
		        	  // receives the adapter, not the activity.
		        	  Button detailBtn = (Button)((View)pages.get(0)).findViewById(R.id.seeInfoButton);  
		        	  detailBtn.setOnClickListener(new PopularLawFirstClickListener(this));	        	  
		          }  
		          if(position==1){
		        	  if(activity.lawItems != null&&activity.lawItems.size()>1){
		        		  String title = ((Record)activity.lawItems.get(1)).getTitle();
		                  String sendTime = ((Record)activity.lawItems.get(1)).getSendTime();
		                  String content = ((Record)activity.lawItems.get(1)).getDynLawContent();
	                      
		                  tvTitle.setText(title);
		                  tvTime.setText(sendTime);
		                  tvcontent.setText(Html.fromHtml(content));
	                  
		                  activity.secondLaw = new Record();  
							activity.secondLaw.setDynLawContent(content);
							activity.secondLaw.setDynLawId(((Record)activity.lawItems.get(1)).getDynLawId());
							activity.secondLaw.setIsCollect(((Record)activity.lawItems.get(1)).getIsCollect());
							activity.secondLaw.setSendTime(sendTime);
							activity.secondLaw.setTitle(title);
		        	  }else{
		        		  popLaLayout.setVisibility(View.GONE);
		        	  }	 
	        	  
		        	  Button detailBtn = (Button)((View)pages.get(1)).findViewById(R.id.seeInfoButton);  
		        	  detailBtn.setOnClickListener(new PopularLawSecondClickListener(this));	        	  
		          }  
		          if(position==2){
		        	  if(activity.lawItems != null&&activity.lawItems.size()>2){
		        		  String title = ((Record)activity.lawItems.get(2)).getTitle();
		                  String sendTime = ((Record)activity.lawItems.get(2)).getSendTime();
		                  String content = ((Record)activity.lawItems.get(2)).getDynLawContent();
	                      
		                  tvTitle.setText(title);
		                  tvTime.setText(sendTime);
		                  tvcontent.setText(Html.fromHtml(content));
	                  
		                  activity.thirdLaw = new Record();  
							activity.thirdLaw.setDynLawContent(content);
							activity.thirdLaw.setDynLawId(((Record)activity.lawItems.get(2)).getDynLawId());
							activity.thirdLaw.setIsCollect(((Record)activity.lawItems.get(2)).getIsCollect());
							activity.thirdLaw.setSendTime(sendTime);
							activity.thirdLaw.setTitle(title);
		        	  }else{
		        		  popLaLayout.setVisibility(View.GONE);
		        	  }	 
	        	  
		        	  Button detailBtn = (Button)((View)pages.get(2)).findViewById(R.id.seeInfoButton);
		        	  detailBtn.setOnClickListener(new PopularLawThirdClickListener(this));	        	  
		          }             
	            
		          // Returns the page view as the key object, which isViewFromObject then matches
		          // by identity.
		          return pages.get(position % 3);
		      }  
	  
		      @Override  
		      public boolean isViewFromObject(View view, Object object) {  
		          return view == object;  
		      }  
	  
		      @Override  
		      public void setPrimaryItem(View container, int position, Object object) {  
		      }
	}
}
