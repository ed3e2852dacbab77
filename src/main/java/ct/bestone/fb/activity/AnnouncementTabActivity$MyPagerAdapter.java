package ct.bestone.fb.activity;

import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import ct.bestone.fb.adapter.GalleryAdapter;
import ct.bestone.fb.adapter.NewsListAdapter;
import ct.bestone.fb.adapter.RightsListAdapter;
import ct.bestone.fb.view.ElasticScrollView;
import ct.bestone.fb.view.PullToRefreshListView;
import ct.bestone.fb.view.RightsTypePopup;
import ct.bestone.fb.view.ScreenPopupMenu;
import ct.bestone.fb.view.SortPopupWindow;
import ct.bestone.fb.view.UserGallery;

import java.util.List;

//////Pager适配类//////
public class AnnouncementTabActivity$MyPagerAdapter extends PagerAdapter {
	
	/**
	 * Fills the activity's view, adapter and listener fields as each page is instantiated. The
	 * activity must not touch a page's fields before that page exists.
	 */
	final AnnouncementTabActivity activity;
	public List pages;
	
	public AnnouncementTabActivity$MyPagerAdapter(AnnouncementTabActivity activity, List pages){
		this.activity = activity;
		this.pages = pages;
	}
	/**
	 * Removes by position from pages, so the list order must match what instantiateItem added.
	 */
	public void destroyItem(View container, int position, Object object) {
		((ViewPager) container).removeView((View) pages.get(position));
	}

	public void finishUpdate(View container) {}

	public int getCount() {
		// This is 2 with the pages list the activity builds.
		return pages.size();
	}
	
	public Object instantiateItem(View container, int position) {
    	
    	// Only positions 0 and 1 add a view. With two pages, position % 2 equals position.
    	if(position < 2){
    		((ViewPager) container).addView((View) pages.get(position % 2), 0);
    	}
	    
	    //Init the layout of main screen
	    //Add the gallery
	    //Add the list view
	    if(position == 0){
	    	// Runs again each time page 0 is re-instantiated. That rebuilds the adapters over the
	    	// same activity lists and replaces their listeners.
	    	activity.scrollView = (ElasticScrollView)container.findViewById(R.id.scrollView);
	    	activity.gallery = (UserGallery)activity.scrollView.findViewById(R.id.gallery);
	    	
	    	activity.titleText = (TextView)activity.scrollView.findViewById(R.id.text_title);
	    	activity.newsOneImage = (ImageView)activity.scrollView.findViewById(R.id.iv_news_one);
	    	activity.newsTwoImage = (ImageView)activity.scrollView.findViewById(R.id.iv_news_two);
	    	activity.newsThreeImage = (ImageView)activity.scrollView.findViewById(R.id.iv_news_three);
	    	
	    	activity.gallery.setOnItemClickListener(activity.galleryClick);
	    	activity.gallery.setOnItemSelectedListener(activity.gallerySelect);
	    	
	        activity.listView = (ListView)activity.scrollView.findViewById(R.id.listview);
	    	
	    	// The adapters wrap the activity's own lists, so loaders must fill those same list
	    	// objects in place.
	    	activity.galleryAdapter = new GalleryAdapter(activity.context, activity.galleryItems, activity.gallery);
	    	activity.gallery.setAdapter(activity.galleryAdapter);
	    	activity.gallery.setViewPager(activity.viewPager);
	        
	    	activity.hotAdapter = new NewsListAdapter(activity.context, activity.hotItems, activity.listView);
	    	activity.listView.setAdapter(activity.hotAdapter);
    	    
	    	activity.listView.setOnItemClickListener(activity.hotClick);
	    	activity.scrollView.setOnRefreshListener(new RefreshListener(this));
	    	  
	    	activity.footView = (LinearLayout)activity.scrollView.findViewById(R.id.ll_footview);
	    	// These are the footer views inside page 0's scroll view, separate from page 1's
	    	// inflated footer.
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
	    	// This footer is not attached to any list here; hasListFooter reports whether it has
	    	// been attached to refreshListView.
	    	activity.listFooter = (LinearLayout)inflater.inflate(R.layout.llist_footview, null);
	    	activity.listMoreText = (TextView)activity.listFooter.findViewById(R.id.more);
	    	activity.listLoading = (ProgressBar)activity.listFooter.findViewById(R.id.pross);
	        
	    	activity.sortLayout = (LinearLayout)container.findViewById(R.id.ll_sort);
	    	activity.screenLayout = (LinearLayout)container.findViewById(R.id.ll_srceen);
	        
	    	activity.sortText = (TextView)container.findViewById(R.id.text_sort);
	    	activity.screenText = (TextView)container.findViewById(R.id.text_screen);
	        
	    	activity.sortIcon = (ImageView)container.findViewById(R.id.iv_sort);
	    	activity.screenIcon = (ImageView)container.findViewById(R.id.iv_screen);
	        
	    	// activity.findViewById searches the whole content view, pager children included. It
	    	// finds ll_sort only because page 1 was added to the pager above.
	    	activity.sortPopup = new SortPopupWindow(activity.context, activity.findViewById(R.id.ll_sort));
	    	activity.screenPopup = new ScreenPopupMenu(activity.context, activity.findViewById(R.id.ll_srceen));
	        
	    	//////Finish the initialize//////
	    	activity.listFooter.setVisibility(View.VISIBLE);
	    	activity.listFooter.setOnClickListener(new AnnouncementPrevPageListener(this));
	        
	    	activity.refreshList = (PullToRefreshListView)container.findViewById(R.id.mPullToRefreshListView);
	    	// The refreshable view is assumed to be a ListView.
	    	activity.refreshListView = (ListView)activity.refreshList.getRefreshableView();
    	    
	    	activity.announcementAdapter = new RightsListAdapter(activity.context, activity.announcementItems, activity.refreshListView);
	    	activity.refreshListView.setAdapter(activity.announcementAdapter);
	    	
	    	activity.refreshListView.setOnItemClickListener(activity.listClick);
	            
	    	activity.rightLayout = (LinearLayout)container.findViewById(R.id.ll_right);
	    	activity.allPopup = new RightsTypePopup(activity.context, activity.findViewById(R.id.all_ll));
	    	
	    	activity.rightLayout.setOnClickListener(new AnnouncementPublishClickListener(this));
	    	activity.refreshList.setOnRefreshListener(new AnnouncementReloadListener(this));
	    	
	    	activity.sortLayout.setOnClickListener(new AnnouncementRefreshListener(this));
	    	activity.screenLayout.setOnClickListener(new AnnouncementClickListener(this));
	    	activity.sortPopup.setListener(new AnnouncementSelectionListener(this));
	    	activity.screenPopup.setOnSelectListener(new AnnouncementTypeSelectionListener(this));
	    }

        // The returned view is the page key; isViewFromObject matches it by identity.
        return pages.get(position % 2);
    }

    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

	/**
	 * No state is saved and restoreState ignores its input, so the pager starts fresh after
	 * recreation.
	 */
	public Parcelable saveState() {
		return null;
	}

	public void startUpdate(View container) {}

	public void restoreState(Parcelable state, ClassLoader loader) {}
    
}
