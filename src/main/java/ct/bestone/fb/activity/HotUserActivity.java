package ct.bestone.fb.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.umeng.analytics.MobclickAgent;

import ct.bestone.fb.adapter.HotUserAdapter;
import ct.bestone.fb.cache.LegalDbHelper;
import ct.bestone.fb.model.Form;
import ct.bestone.fb.model.Order;
import ct.bestone.fb.view.LoadingDialog;
import ct.bestone.fb.view.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

/**
 * Hot user comment list with the same pull-to-refresh and load-more footer layout as
 * HotLawyerActivity. It adds its own news load runnable.
 */
public class HotUserActivity extends Activity {
	Context context;
	
	PullToRefreshListView refreshList;
	ListView listView;
	
	LinearLayout footerView;
	
	TextView moreText;
	ProgressBar loadingBar;
	
	LoadingDialog loadingDialog = null;
	
	/**
	 * Paging starts at page 1 with 20 rows per page.
	 */
	int page = 1;
	int pageSize = 20;
	
	HotUserAdapter adapter;
	
	Handler handler = new Handler();
	int retryDelay = 5;
	
	List users = null;
	
	LegalDbHelper dataStore;
	
	/**
	 * The list type here is "2", while the lawyer list uses "1".
	 */
	String listType = "2";
	String selectedType = "";
	String selectedId = "";
	
	LoadingDialog rightsLoadingDialog = null;
	LoadingDialog newsLoadingDialog = null;
	
	Form selectedRights = null;
	List rightsResults = null;
	
	Order selectedNews = null;
	
	List newsResults = null;

	/** Posts the news load waiter to the handler. */
	static void postOpenNews(HotUserActivity activity) {
		HotUserDetailLoadWaiter runnable = new HotUserDetailLoadWaiter(activity);
		// Deferred to the handler's thread rather than run inline.
		activity.handler.post(runnable);
	}

	/** Posts the rights load waiter to the handler. */
	static void postOpenRights(HotUserActivity activity) {
		HotUserOrderLoadWaiter runnable = new HotUserOrderLoadWaiter(activity);
		// The rights load is also deferred, so it runs after any news load posted before it.
		activity.handler.post(runnable);
	}

	/** Whether the footer view is attached to the list. */
	static boolean isFooterAttached(HotUserActivity activity) {
		// Counts the list's footers, so a footer scrolled off screen still counts as attached.
		return activity.listView.getFooterViewsCount() > 0;
	}

	/** Called when the activity is first created. */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.hot_user);
		
		//统计
		MobclickAgent.c(this);
		
		context = this;
		selectedRights = new Form();
		rightsResults = new ArrayList();
		selectedNews = new Order();
		newsResults = new ArrayList();
		dataStore = new LegalDbHelper(context);
		
		refreshList = (PullToRefreshListView) findViewById(R.id.listview);
		listView = (ListView) refreshList.getRefreshableView();
		refreshList.setOnRefreshListener(new HotUserRefreshListener(this));
		
		// listview footer view
		footerView = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.llist_footview, null);
		moreText = (TextView) footerView.findViewById(R.id.more);
		loadingBar = (ProgressBar) footerView.findViewById(R.id.pross);
		// The footer is visible from the start, but it only shows once it is added to the list.
		footerView.setVisibility(View.VISIBLE);		
		footerView.setOnClickListener(new HotUserMoreListener(this));
		
		users = new ArrayList();
		adapter = new HotUserAdapter(context, users, listView);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new HotUserItemClickListener(this));
		
		HotUserListLayoutWaiter layoutWaiter = new HotUserListLayoutWaiter(this);
		// Posted so it runs after onCreate has returned.
		handler.post(layoutWaiter);
	}
	
    @Override 
	protected void onPause() { 
		super.onPause(); 
		// Only loadingDialog is dismissed on pause.
		if (loadingDialog != null) {
			loadingDialog.dismiss();
		}
		MobclickAgent.onPause(this); 
	} 

	@Override 
	protected void onResume() {
		super.onResume();
		MobclickAgent.onResume(this); 
	}
}
