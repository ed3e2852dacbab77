package ct.bestone.fb.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.LayoutInflater;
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

/**
 * Law tab screen: a paged list of laws and a three-page strip of popular items. The pager adapter
 * reads lawItems and fills firstLaw, secondLaw and thirdLaw for the detail buttons.
 */
public class LearnLawTabActivity extends Activity {
	Context context;
	private ListView lawList;
	//页面集合
	List pages;
	//offset偏移值，当前页
	int offset, currentPage = 0;
	private int listPage = 0;
	TextView cTab,pTab;
	int pageNumber=1;
	int pageSize=20;
	List lawItems = new ArrayList();
	LinearLayout lawLayout;
	LinearLayout popularLayout;
	private Button searchButton;
	Handler handler = new Handler();
	private int listIndex = 0;
	int maxItems = 5;
	LegalDbHelper store;	
	private int maxIndicators = 2;
	//指示器
	ImageView[] indicators;
	ImageView indicatorOne;
	ImageView indicatorTwo;
	ImageView indicatorThree;
	ViewGroup indicatorGroup;
	LoadingDialog loadingView;
	ViewPager lawPager;
	Record firstLaw = null;
	Record secondLaw = null;
	Record thirdLaw = null;
	/**
	 * Set through setNeedReload() and consumed once in onResume().
	 */
	boolean needReload = false;
	String lastId = "0";
	int loadCount = 0;	
	/**
	 * postUpdate() posts to this handler. It is built when the activity object is constructed, so
	 * the runnable runs on that thread's looper.
	 */
	Handler lawHandler = new LearnLawTabHandler(this);

	//切换标签背景
	void switchTab(int tab) {
		// Tab 1 highlights cTab and clears pTab; tab 0 does the reverse. Any other value changes
		// nothing.
		if (tab == 1) {
			cTab.setBackgroundResource(R.drawable.btn_top_l);
			pTab.setBackgroundResource(context.getResources().getColor(R.color.transparent));
		} else if (tab == 0) {
			pTab.setBackgroundResource(R.drawable.btn_top_r);
			cTab.setBackgroundResource(context.getResources().getColor(R.color.transparent));
		}
	}

	void postUpdate() {
		LearnLawTabLayoutWaiter updateRunnable = new LearnLawTabLayoutWaiter(this);
		handler.post(updateRunnable);
	}

	//初始化热门法规翻页及指示器
	void initPager() {
		lawPager = (ViewPager)this.findViewById(R.id.popular_vPager);
		pages = new ArrayList();
		LayoutInflater inflater = getLayoutInflater();
		// Exactly three pages. The adapter only adds positions 0 to 2, and the listener only knows
		// three indicators.
		for (int i = 0; i < 3; i++) {
			pages.add(inflater.inflate(R.layout.popularlaw_pager, null));
		}
		// This replaces the array filled in onCreate with an empty one of the same length. The
		// indicators are updated through indicatorOne..indicatorThree, not through this array.
		indicators = new ImageView[pages.size()];
		indicatorGroup = (ViewGroup)this.findViewById(R.id.popular_viewGroup);
		lawPager.setAdapter(new LearnLawTabActivity$MyPagerAdapter(this, pages));
		lawPager.setCurrentItem(0);
		// Needs onCreate to have run first, or the indicator fields are still null.
		indicatorOne.setBackgroundResource(R.drawable.page_indicator_focused);
		indicatorTwo.setBackgroundResource(R.drawable.page_indicator);
		indicatorThree.setBackgroundResource(R.drawable.page_indicator);
		lawPager.setOnPageChangeListener(new LearnLawTabActivity$MyOnPageChangeListener(this));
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
		store = new LegalDbHelper(context);
		lawLayout = (LinearLayout)this.findViewById(R.id.lawc_Layout);
		popularLayout= (LinearLayout)this.findViewById(R.id.popularlaw_Layout);
		indicatorOne = (ImageView)this.findViewById(R.id.iv_plaw_one);
		indicatorTwo = (ImageView)this.findViewById(R.id.iv_plaw_two);
		indicatorThree = (ImageView)this.findViewById(R.id.iv_plaw_three);
		// maxItems - 2 = 3 slots, one per indicator view.
		indicators = new ImageView[maxItems - 2];
		indicators[0] = indicatorOne;
		indicators[1] = indicatorTwo;
		indicators[2] = indicatorThree;
		cTab = (TextView)this.findViewById(R.id.lawtab_c);
		pTab = (TextView)this.findViewById(R.id.lawtab_p);	
		cTab.setOnClickListener(new TabSwitchClickListener(this,0));
		pTab.setOnClickListener(new TabSwitchClickListener(this,1));	
		searchButton = (Button)findViewById(R.id.lawtab_search);	
		searchButton.setOnClickListener(new LearnLawSearchClickListener(this));
		
		this.lawList = (ListView)findViewById(R.id.lawc_listView);
		LawcAdapter lawAdapter = new LawcAdapter(context);
		this.lawList.setAdapter(lawAdapter);
		lawList.setOnItemClickListener(new LearnLawItemClickListener(this));	
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean handled = false;
		switch (keyCode) {
		// Back does not leave the tab. It opens the logout confirmation and consumes the key.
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

		// loadingView may never have been assigned, so check it before closing.
		if(loadingView!=null){
			loadingView.close();
		}		
		com.umeng.a.a.a(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		com.umeng.a.a.b(this);
		// The flag is cleared after the task starts, so a later resume reloads only if
		// setNeedReload() is called again.
		if (needReload) {
			LoadPopularLawTask firstTask = new LoadPopularLawTask(this);
			firstTask.execute(new String[]{});
			needReload = false;
		}
	}	
}
