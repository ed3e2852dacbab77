/*
 * Hosts a two-page ViewPager: page 0 is a scroll view with a gallery, a hot list and a footer, and
 * page 1 is a pull-to-refresh list with sort, screen and type popups. onCreate only inflates both
 * pages and installs MyPagerAdapter. instantiateItem later finds each page's views and stores
 * them, with fresh adapters and listeners, in the activity's package-private fields, where the
 * listener and task classes given the activity can use them. Loading is deferred: a layout waiter
 * is posted on handler, and the static setPending helpers mark reloads that onResume starts one
 * task at a time.
 */
package ct.bestone.fb.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import ct.bestone.fb.cache.LegalDbHelper;
import ct.bestone.fb.model.Form;
import ct.bestone.fb.model.Order;
import ct.bestone.fb.view.ElasticScrollView;
import ct.bestone.fb.view.LoadingDialog;
import ct.bestone.fb.view.PullToRefreshListView;
import ct.bestone.fb.view.UserGallery;

import java.util.ArrayList;
import java.util.List;
import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import ct.bestone.fb.adapter.GalleryAdapter;
import ct.bestone.fb.adapter.NewsListAdapter;
import ct.bestone.fb.adapter.RightsListAdapter;
import ct.bestone.fb.view.RightsTypePopup;
import ct.bestone.fb.view.ScreenPopupMenu;
import ct.bestone.fb.view.SortPopupWindow;

public class AnnouncementTabActivity extends Activity {

    /**
     * 列表是否带有尾视图
     */
    static boolean hasListFooter(AnnouncementTabActivity activity) {
        // refreshListView must already be set, which means page 1 has been instantiated. The footer
        // counts while it is off screen too, where findViewById would not find it.
        return activity.refreshListView.getFooterViewsCount() > 0;
    }

    /**
     * Sets the flag onResume checks last, so the gallery task runs only on a resume where neither
     * the hot nor the announcement flag is set.
     */
    static void setPendingGalleryLoad(AnnouncementTabActivity activity) {
        activity.pendingGalleryLoad = true;
    }

    /**
     * Marks a hot-list reload, the flag onResume checks first.
     */
    static void setPendingHotLoad(AnnouncementTabActivity activity) {
        activity.pendingHotLoad = true;
    }

    /**
     * Marks an announcement reload, which onResume runs only if no hot reload is pending.
     */
    static void setPendingAnnouncementLoad(AnnouncementTabActivity activity) {
        activity.pendingAnnouncementLoad = true;
    }

    /**
     * 刷新
     */
    protected final void finishScrollRefresh(){
    	// scrollView is assigned only when the pager instantiates page 0, so calling this before
    	// then dereferences null.
    	scrollView.onRefreshComplete();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
    	super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_announce);
        
        com.umeng.a.a.c(this);
        
        context = this;
        dbHelper = new LegalDbHelper(context);
        // The three lists exist before the pager builds any page, since instantiateItem builds the
        // gallery, hot and rights adapters around these same objects.
        hotItems = new ArrayList();
        galleryItems = new ArrayList();
        announcementItems = new ArrayList();
        
        gpsButton = (Button)findViewById(R.id.btn_gps);
        hotButton = (Button)findViewById(R.id.btn_hot);
        gpsButton.setOnClickListener(new CityChooseClickListener(this));
        hotButton.setOnClickListener(new HotTabClickListener(this));
        
        btnWidth = BitmapFactory.decodeResource(getResources(), R.drawable.btn_top_p).getWidth();
        DisplayMetrics metrics = new DisplayMetrics();  
        getWindowManager().getDefaultDisplay().getMetrics(metrics);  
        // Centres the button in the width left after 55 pixels of margin: on a 720-pixel screen
        // with a 100-pixel button, (720 - 100 - 55) / 2 = 282 with integer division.
        tabOffset = (metrics.widthPixels - this.btnWidth - 5*11)/2;  
        
        //初始化TAB
        eyeTab = (TextView)findViewById(R.id.text_eye);
        rightTab = (TextView)findViewById(R.id.text_right);
        // The indices 0 and 1 passed here are the same numbers as the pager positions of the two
        // pages.
        eyeTab.setOnClickListener(new TabSwitchListener(this, 0));
        rightTab.setOnClickListener(new TabSwitchListener(this, 1));
        
        //加载ViewPager
        viewPager = (ViewPager)findViewById(R.id.vPager);
        
        //配置ViewPager
        pages = new ArrayList();
        LayoutInflater inflater = getLayoutInflater();
        // Order matters: instantiateItem wires page-0 views at position 0 and page-1 views at
        // position 1, so main must stay first and layout_right second.
        pages.add(inflater.inflate(R.layout.main, null));
        pages.add(inflater.inflate(R.layout.layout_right, null));
        
        viewPager.setAdapter(new AnnouncementTabActivity.MyPagerAdapter(this, pages));
        viewPager.setCurrentItem(0);
        viewPager.setOnPageChangeListener(new MyOnPageChangeListener(this));
        // As a View.OnTouchListener it sees pager touches before the pager does and can consume
        // them.
        viewPager.setOnTouchListener(new AnnouncementTouchBlocker(this));
        
        //////添加布局加载任务//////
        AnnouncementTabLayoutWaiter waiter = new AnnouncementTabLayoutWaiter(this);
        // Posting defers the layout waiter until onCreate and the current message finish, giving
        // the pager a chance to build its pages first.
        handler.post(waiter);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back never closes the screen directly: it opens LogOutDialog and reports the key as
        // consumed, so the default handling does not run.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
        	startActivity(new Intent(context, LogOutDialog.class));
            return true;
        }else{
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
	protected void onPause() {
		super.onPause();
		// loadingDialog stays null until a load assigns it.
		if(loadingDialog != null){
			loadingDialog.stop();
		}
		com.umeng.a.a.a(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		
		com.umeng.a.a.b(this);
		
		//////检查待加载数据//////
		if(pendingHotLoad){
			// The if/else-if chain starts at most one task per resume, with hot first; any other
			// flag stays set until a later resume.
			AnnouncementUpdateTask task = new AnnouncementUpdateTask(this);
			task.execute(new String[0]);
			// Cleared after execute so the next resume does not start the same load again.
			pendingHotLoad = false;
		}else if(pendingAnnouncementLoad){
			AnnouncementLoadTask task = new AnnouncementLoadTask(this);
			task.execute(new String[0]);
			pendingAnnouncementLoad = false;
		}else if(pendingGalleryLoad){
			AnnouncementTopUpdateTask task = new AnnouncementTopUpdateTask(this);
			task.execute(new String[0]);
			pendingGalleryLoad = false;
		}
	}
	
	/**
	 * Fields are package-private so the listener and task classes in this package, which receive
	 * the activity, can reach them.
	 */
	LegalDbHelper dbHelper;
	
    LoadingDialog loadingDialog;
    ViewPager viewPager;
    private List pages;
    
    private int tabOffset = 0;
    private int initialPage = 0;
    private int btnWidth;
    
    Context context;
    private Button gpsButton;
    private Button hotButton;
    
    TextView eyeTab;
    TextView rightTab;
    
    TextView titleText;
    
    UserGallery gallery;
    ListView listView;
    
    ElasticScrollView scrollView;
    ImageView newsOneImage;
    ImageView newsTwoImage;
    ImageView newsThreeImage;
    
    PullToRefreshListView refreshList;
    ListView refreshListView;
    LinearLayout footView;
    TextView moreText;
    ProgressBar loadingBar;
    
    LinearLayout rightLayout;

    Handler handler = new Handler();
    
    int retryDelay = 5;
    int pageIndex = 1;
    int pageSize = 20;
    List hotItems = null;
    List galleryItems = null;
    List announcementItems = null;
    
    boolean isLoading = false;
    private boolean hasLoaded = false;
    
    ct.bestone.fb.view.SortPopupWindow sortPopup;
    ct.bestone.fb.view.ScreenPopupMenu screenPopup;
    ct.bestone.fb.view.RightsTypePopup allPopup;
    
    ImageView sortIcon;
    ImageView screenIcon;
    LinearLayout sortLayout;
    LinearLayout screenLayout;
    TextView sortText;
    TextView screenText;
    String sortId = "0";
    String screenId = "0";
    int currentPage = 1;
    
    ct.bestone.fb.adapter.RightsListAdapter announcementAdapter;
    ct.bestone.fb.adapter.NewsListAdapter hotAdapter;
    ct.bestone.fb.adapter.GalleryAdapter galleryAdapter;
    Order selectedNews = new Order();
    Form selectedRights = new Form();
    
    /**
     * Set through the static setters and consumed one per resume in onResume.
     */
    boolean pendingHotLoad = false;
    boolean pendingAnnouncementLoad = false;
    boolean pendingGalleryLoad = false;
    
    int hotPosition = 0;
    int announcementPosition = 0;
    int galleryPosition = 0;
    
    LinearLayout listFooter;
    TextView listMoreText;
    ProgressBar listLoading;
    
    //////注册图片监听器//////
    AdapterView.OnItemClickListener galleryClick = new AnnouncementItemClickListener(this);
    //////注册热点监听器//////
    AdapterView.OnItemClickListener hotClick = new AnnouncementHotItemClickListener(this);
    //////注册列表监听器//////
    AdapterView.OnItemClickListener listClick = new AnnouncementRightsItemClickListener(this);
    //////注册图片改变监听器///////
    AdapterView.OnItemSelectedListener gallerySelect = new AnnouncementTabSelectedListener(this);

    /**
     * Updates the tab backgrounds when a page is selected. Only positions 0 and 1 are handled, and
     * both scroll callbacks do nothing.
     */
    public static class MyOnPageChangeListener implements ViewPager.OnPageChangeListener{

    	final AnnouncementTabActivity activity;

    	public MyOnPageChangeListener(AnnouncementTabActivity activity) {
    		super();
    		this.activity = activity;
    	}

    	public void onPageScrollStateChanged(int state) {
    	}

    	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    	}

    	public void onPageSelected(int position) {
            switch(position){
            case 0:
            	activity.rightTab.setBackgroundResource(R.drawable.btn_top_r);
            	activity.eyeTab.setBackgroundResource(activity.context.getResources().getColor(R.color.transparent));
        	    break;
            case 1:
            	activity.rightTab.setBackgroundResource(activity.context.getResources().getColor(R.color.transparent));
            	activity.eyeTab.setBackgroundResource(R.drawable.btn_top_l);
        	    break;
            }
    	}
    }

	//////Pager适配类//////
	public static class MyPagerAdapter extends PagerAdapter {
	
		/**
		 * Holds the activity so instantiateItem can store each page's widgets in its fields.
		 */
		final AnnouncementTabActivity activity;
		public List pages;
	
		public MyPagerAdapter(AnnouncementTabActivity activity, List pages){
			this.activity = activity;
			this.pages = pages;
		}
		/**
		 * Removes the same view instantiateItem returned, because for this adapter the view and
		 * the page key are one object.
		 */
		public void destroyItem(View container, int position, Object object) {
			((ViewPager) container).removeView((View) pages.get(position));
		}

		public void finishUpdate(View container) {}

		public int getCount() {
			return pages.size();
		}
	
		/**
		 * Adds the page view at index 0 of the container, wires that page's widgets into the
		 * activity and returns the view as its own key. Every call repeats the lookups, so a page
		 * that is destroyed and rebuilt gets new adapters and listeners.
		 */
		public Object instantiateItem(View container, int position) {
    	
	    	// Only positions 0 and 1 add a view. With two pages, position % 2 equals position.
	    	if(position < 2){
	    		((ViewPager) container).addView((View) pages.get(position % 2), 0);
	    	}
	    
		    //Init the layout of main screen
		    //Add the gallery
		    //Add the list view
		    if(position == 0){
		    	// Lookups go through the container, which now holds the page just added, and then
		    	// through scrollView.
		    	activity.scrollView = (ElasticScrollView)container.findViewById(R.id.scrollView);
		    	activity.gallery = (UserGallery)activity.scrollView.findViewById(R.id.gallery);
	    	
		    	activity.titleText = (TextView)activity.scrollView.findViewById(R.id.text_title);
		    	activity.newsOneImage = (ImageView)activity.scrollView.findViewById(R.id.iv_news_one);
		    	activity.newsTwoImage = (ImageView)activity.scrollView.findViewById(R.id.iv_news_two);
		    	activity.newsThreeImage = (ImageView)activity.scrollView.findViewById(R.id.iv_news_three);
	    	
		    	activity.gallery.setOnItemClickListener(activity.galleryClick);
		    	activity.gallery.setOnItemSelectedListener(activity.gallerySelect);
	    	
		        activity.listView = (ListView)activity.scrollView.findViewById(R.id.listview);
	    	
		    	// Each adapter is built around one of the lists created in onCreate, together with
		    	// the view it serves.
		    	activity.galleryAdapter = new GalleryAdapter(activity.context, activity.galleryItems, activity.gallery);
		    	activity.gallery.setAdapter(activity.galleryAdapter);
		    	activity.gallery.setViewPager(activity.viewPager);
	        
		    	activity.hotAdapter = new NewsListAdapter(activity.context, activity.hotItems, activity.listView);
		    	activity.listView.setAdapter(activity.hotAdapter);
    	    
		    	activity.listView.setOnItemClickListener(activity.hotClick);
		    	// A pull on the scroll view goes to RefreshListener, and finishScrollRefresh is
		    	// what ends that state.
		    	activity.scrollView.setOnRefreshListener(new RefreshListener(this));
	    	  
		    	activity.footView = (LinearLayout)activity.scrollView.findViewById(R.id.ll_footview);
		    	activity.moreText = (TextView)activity.scrollView.findViewById(R.id.more);
		    	activity.loadingBar = (ProgressBar)activity.scrollView.findViewById(R.id.pross);
		    	activity.footView.setOnClickListener(new AnnouncementNextPageListener(this));
		    }
		    //Add the foot view
		    //Set the click listener
		    //Add the sort and screen
		    else if(position == 1){
		    	//////Ininitalize the item//////
		    	LayoutInflater inflater = LayoutInflater.from(activity.context);
		    	// The footer is inflated on its own and is not added to the list in this method;
		    	// hasListFooter reports whether it has since been added.
		    	activity.listFooter = (LinearLayout)inflater.inflate(R.layout.llist_footview, null);
		    	activity.listMoreText = (TextView)activity.listFooter.findViewById(R.id.more);
		    	activity.listLoading = (ProgressBar)activity.listFooter.findViewById(R.id.pross);
	        
		    	activity.sortLayout = (LinearLayout)container.findViewById(R.id.ll_sort);
		    	activity.screenLayout = (LinearLayout)container.findViewById(R.id.ll_srceen);
	        
		    	activity.sortText = (TextView)container.findViewById(R.id.text_sort);
		    	activity.screenText = (TextView)container.findViewById(R.id.text_screen);
	        
		    	activity.sortIcon = (ImageView)container.findViewById(R.id.iv_sort);
		    	activity.screenIcon = (ImageView)container.findViewById(R.id.iv_screen);
	        
		    	// activity.findViewById searches the whole content view, which includes the page
		    	// added to the pager above, so ll_sort and ll_srceen can be found as popup
		    	// anchors.
		    	activity.sortPopup = new SortPopupWindow(activity.context, activity.findViewById(R.id.ll_sort));
		    	activity.screenPopup = new ScreenPopupMenu(activity.context, activity.findViewById(R.id.ll_srceen));
	        
		    	//////Finish the initialize//////
		    	activity.listFooter.setVisibility(View.VISIBLE);
		    	activity.listFooter.setOnClickListener(new AnnouncementPrevPageListener(this));
	        
		    	activity.refreshList = (PullToRefreshListView)container.findViewById(R.id.mPullToRefreshListView);
		    	activity.refreshListView = (ListView)activity.refreshList.getRefreshableView();
    	    
		    	activity.announcementAdapter = new RightsListAdapter(activity.context, activity.announcementItems, activity.refreshListView);
		    	activity.refreshListView.setAdapter(activity.announcementAdapter);
	    	
		    	activity.refreshListView.setOnItemClickListener(activity.listClick);
	            
		    	activity.rightLayout = (LinearLayout)container.findViewById(R.id.ll_right);
		    	// The type popup is anchored to all_ll, found the same way through the activity's
		    	// view tree.
		    	activity.allPopup = new RightsTypePopup(activity.context, activity.findViewById(R.id.all_ll));
	    	
		    	activity.rightLayout.setOnClickListener(new AnnouncementPublishClickListener(this));
		    	activity.refreshList.setOnRefreshListener(new AnnouncementReloadListener(this));
	    	
		    	activity.sortLayout.setOnClickListener(new AnnouncementRefreshListener(this));
		    	activity.screenLayout.setOnClickListener(new AnnouncementClickListener(this));
		    	activity.sortPopup.setListener(new AnnouncementSelectionListener(this));
		    	activity.screenPopup.setOnSelectListener(new AnnouncementTypeSelectionListener(this));
		    }

	        // With exactly two pages, position % 2 equals position, so this returns the page just
	        // added.
	        return pages.get(position % 2);
	    }

	    /**
	     * Identity comparison works because instantiateItem returns the page view itself as its
	     * key.
	     */
	    public boolean isViewFromObject(View view, Object object) {
	        return view == object;
	    }

		/**
		 * Nothing is saved, and restoreState ignores its input; the adapter always serves the
		 * pages list given to its constructor.
		 */
		public Parcelable saveState() {
			return null;
		}

		public void startUpdate(View container) {}

		public void restoreState(Parcelable state, ClassLoader loader) {}
    
	}
}
