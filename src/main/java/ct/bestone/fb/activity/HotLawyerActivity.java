/*
 * Shows a paged list of hot lawyers with pull-to-refresh and a tappable "more" footer, and tracks
 * a selected rights entry and its results. onCreate builds the views and hands this activity to a
 * refresh listener, a footer click listener and an item click listener. It then posts
 * HotLawyerListLayoutWaiter, so that waiter runs only after onCreate has returned. The fields are
 * package-private, so those helpers can reach the list, adapter, paging counters, dialogs and
 * selection state through the activity they are given.
 */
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

import ct.bestone.fb.adapter.HotLawyerAdapter;
import ct.bestone.fb.cache.LegalDbHelper;
import ct.bestone.fb.model.Form;
import ct.bestone.fb.view.LoadingDialog;
import ct.bestone.fb.view.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

public class HotLawyerActivity extends Activity {
	Context context;
	
	PullToRefreshListView refreshList;
	ListView listView;
	
	LinearLayout footerView;
	
	TextView moreText;
	ProgressBar loadingBar;
	
	/**
	 * Both dialogs start null, and onPause dismisses only loadingDialog.
	 */
	LoadingDialog loadingDialog = null;
	LoadingDialog rightsLoadingDialog = null;
	
	/**
	 * The page counter starts at 1 with 20 rows per page; any class in this package can advance or
	 * reset it.
	 */
	int page = 1;
	int pageSize = 20;
	
	HotLawyerAdapter adapter;
	
	/**
	 * Built when the activity is constructed, so a runnable posted during onCreate waits until the
	 * current lifecycle call has finished.
	 */
	Handler handler = new Handler();
	int retryDelay = 5;
	
	List lawyers = null;
	
	LegalDbHelper dataStore;
	
	Form selectedRights = null;
	List rightsResults = null;
	
	String selectedId = "0";
	/**
	 * This screen's list type is "1", while HotUserActivity's listType is "2".
	 */
	String hotType = "1";

	/** Posts the rights load waiter to the handler. */
	static void postOpenRights(HotLawyerActivity activity) {
		HotLawyerRightsLoadWaiter runnable = new HotLawyerRightsLoadWaiter(activity);
		// Posted rather than run in place, so the waiter runs on a later turn of the handler's
		// queue, after the event that called this method.
		activity.handler.post(runnable);
	}

	/** Whether the footer view is attached to the list. */
	static boolean isFooterAttached(HotLawyerActivity activity) {
		// Counts the list's footers, so a footer scrolled off screen still counts as attached.
		return activity.listView.getFooterViewsCount() > 0;
	}

	/** Called when the activity is first created. */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.hot_lawyer);
		
		//统计
		MobclickAgent.c(this);
		
		context = this;
		selectedRights = new Form();
		rightsResults = new ArrayList();
		dataStore = new LegalDbHelper(context);
		
		refreshList = (PullToRefreshListView) findViewById(R.id.listview);
		listView = (ListView) refreshList.getRefreshableView();
		refreshList.setOnRefreshListener(new HotLawyerRefreshListener(this));
		
		// listview footer view
		footerView = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.llist_footview, null);
		moreText = (TextView) footerView.findViewById(R.id.more);
		loadingBar = (ProgressBar) footerView.findViewById(R.id.pross);
		footerView.setVisibility(View.VISIBLE);		
		footerView.setOnClickListener(new HotLawyerMoreListener(this));
		
		lawyers = new ArrayList();
		// The adapter gets the same lawyers list reference and the ListView. The footer inflated
		// above is not added to the list here; isFooterAttached reports whether it has been.
		adapter = new HotLawyerAdapter(context, lawyers, listView);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new HotLawyerItemClickListener(this));
		
		HotLawyerListLayoutWaiter layoutWaiter = new HotLawyerListLayoutWaiter(this);
		// Posted last, after the adapter and all listeners are set.
		handler.post(layoutWaiter);
	}
	
    @Override 
	protected void onPause() { 
		super.onPause(); 
		// loadingDialog is null until a load starts. Dismissing on pause keeps the dialog from
		// outliving the visible screen.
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
