/*
 * Lets the user search law-common entries by typing into a search box, and shows the hits in a
 * paged pull-to-refresh list with a "more" footer. The text watcher, focus listener, refresh
 * listener, footer listener and item listener each get this activity. onCreate posts nothing, so
 * work starts from those listeners or from postListUpdate, which posts LawCommonSearchStarter.
 * markReload makes the next onResume run LawCommonSearchDetailUpdateTask once.
 */
package ct.bestone.fb.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.umeng.analytics.MobclickAgent;

import ct.bestone.fb.adapter.LawCommonAdapter;
import ct.bestone.fb.model.Book;
import ct.bestone.fb.view.LoadingDialog;
import ct.bestone.fb.view.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

public class LawCommonSearchActivity extends Activity {
	EditText searchEdit;
	
	ListView listView;
	LinearLayout searchBox;
	
	Context context;
	
	LawCommonAdapter adapter;
	
	private LoadingDialog loadingDialog;
	private Button backButton;
	
	PullToRefreshListView refreshList;
	
	LinearLayout footerView;
	TextView moreText;
	ProgressBar loadingBar;
	
	int page = 1;
	int pageSize = 20;

	List results = null;
	
	Handler handler = new Handler();
	private int retryDelay = 5;
	
	/**
	 * Starts false, and markPendingLoad is the only setter shown.
	 */
	boolean pendingLoad = false;
	/**
	 * Starts empty until the search box or its listeners supply a keyword.
	 */
	String keyword = "";
	boolean reloadFlag = false;
	
	int lastPosition = 0;
	/**
	 * Starts as an empty Book, so code reading it before any item click gets no null.
	 */
	Book selected = new Book();

	static void markReload(LawCommonSearchActivity activity) {
		activity.reloadFlag = true;
	}

	/** Whether the footer view is attached to the list. */
	static boolean isFooterAttached(LawCommonSearchActivity activity) {
		// Searches the list's current view tree for the footer's R.id.more text.
		return activity.listView.findViewById(R.id.more) != null;
	}

	/** Posts the list update runnable to the handler. */
	static void postListUpdate(LawCommonSearchActivity activity) {
		LawCommonSearchStarter runnable = new LawCommonSearchStarter(activity);
		// Deferred through the handler, so the starter runs after the event that called this
		// method returns.
		activity.handler.post(runnable);
	}

	static void markPendingLoad(LawCommonSearchActivity activity) {
		activity.pendingLoad = true;
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.lawc_search);
		
		//统计
		MobclickAgent.c(this);
		
		context = this;
        
		backButton = (Button) findViewById(R.id.btn_back);
		backButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				finish();
			}
		});
		
		searchBox = (LinearLayout) findViewById(R.id.ll_searchlawc);
		searchEdit = (EditText) findViewById(R.id.edit_search);
		refreshList = (PullToRefreshListView) findViewById(R.id.listview);
		listView = (ListView) refreshList.getRefreshableView();
		
		refreshList.setOnRefreshListener(new LawCommonSearchRefreshListener(this));
		
		// listview footer view
		footerView = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.llist_footview, null);
		moreText = (TextView) footerView.findViewById(R.id.more);
		loadingBar = (ProgressBar) footerView.findViewById(R.id.pross);
		footerView.setVisibility(View.VISIBLE);		
		footerView.setOnClickListener(new LawCommonSearchLoadMoreListener(this));
		results = new ArrayList();
		adapter = new LawCommonAdapter(context, results, listView);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new LawCommonSearchItemClickListener(this));
		// Listeners are attached after the adapter is set, so input events find the list ready.
		searchEdit.setOnFocusChangeListener(new LawCommonSearchFocusListener(this));
		searchEdit.addTextChangedListener(new LawCommonSearchTextWatcher(this));
	}
	
    @Override 
	protected void onPause() { 
		super.onPause(); 
		if (loadingDialog != null) {
			loadingDialog.dismiss();
		}
		MobclickAgent.onPause(this); 
	} 

	@Override 
	protected void onResume() {
		super.onResume();
		MobclickAgent.onResume(this); 
		if (reloadFlag) {
			// Runs at most once per markReload, because the flag is cleared right after the task
			// starts.
			new LawCommonSearchDetailUpdateTask(this).execute();
			reloadFlag = false;
		}
	}
}
