/*
 * Shows a paged list of law-common entries under the title from the Intent's "name" extra, with
 * pull-to-refresh, a tappable "more" footer and item clicks. Each of these is handled by a
 * listener given this activity. A LawCommonListLayoutWaiter is posted to run after onCreate. Other
 * classes can call markNeedRefresh, and the next onResume then runs LawCommonDetailUpdateTask
 * once. markReload only sets reloadFlag.
 */
package ct.bestone.fb.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.umeng.analytics.MobclickAgent;

import ct.bestone.fb.adapter.LawCommonAdapter;
import ct.bestone.fb.cache.LegalDbHelper;
import ct.bestone.fb.model.Book;
import ct.bestone.fb.view.LoadingDialog;
import ct.bestone.fb.view.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

public class LawCommonListActivity extends Activity {
	LegalDbHelper dataStore;
	
	Context context;
	
	Button backButton;
	ListView listView;
	
	private TextView titleView;
	
	LawCommonAdapter adapter;

	/**
	 * Read from the "position" extra; it defaults to 1 when absent.
	 */
	int position;

	PullToRefreshListView refreshList;
	
	LinearLayout footerView;
	TextView moreText;
	ProgressBar loadingBar;
	
	LoadingDialog loadingDialog = null;
	
	int page = 1;
	int pageSize = 20;
	private int offset = 0;
	
	Handler handler = new Handler();
	int retryDelay = 5;
	
	List items = null;
	
	boolean reloadFlag = false;
	boolean needRefresh = false;
	
	/**
	 * Package-private with lastPosition 0 and an empty Book in selected as defaults, so readers
	 * never see null.
	 */
	int lastPosition = 0;
	
	Book selected = new Book();

	/** Whether the footer view is attached to the list. */
	static boolean isFooterAttached(LawCommonListActivity activity) {
		// Searches the list's current view tree for the footer's R.id.more text, rather than
		// counting footers as the hot-list screens do.
		return activity.listView.findViewById(R.id.more) != null;
	}

	static void markNeedRefresh(LawCommonListActivity activity) {
		// Read in onResume, so it takes effect the next time the screen comes to the front.
		activity.needRefresh = true;
	}

	static void markReload(LawCommonListActivity activity) {
		activity.reloadFlag = true;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.lawc_list);
        
        //统计
		MobclickAgent.c(this);
        
        context = this;
		position = getIntent().getIntExtra("position", 1);
		
		dataStore = new LegalDbHelper(context);
		
		backButton = (Button) findViewById(R.id.lawc_list_back);
		backButton.setOnClickListener(clickListener);
		
		refreshList = (PullToRefreshListView) findViewById(R.id.lawc_list_listView);
		listView = (ListView) refreshList.getRefreshableView();
		
		titleView = (TextView) findViewById(R.id.txt_Title);
		String title = this.getIntent().getStringExtra("name");
		titleView.setText(title);
		

		refreshList.setOnRefreshListener(new LawCommonListRefreshListener(this));
		
		// listview footer view
		footerView = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.llist_footview, null);
		moreText = (TextView) footerView.findViewById(R.id.more);
		loadingBar = (ProgressBar) footerView.findViewById(R.id.pross);
		footerView.setVisibility(View.VISIBLE);		
		footerView.setOnClickListener(new LawCommonListLoadMoreListener(this));
		
		items = new ArrayList();
		adapter = new LawCommonAdapter(context, items, listView);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new LawCommonListItemClickListener(this));
		
		LawCommonListLayoutWaiter layoutWaiter = new LawCommonListLayoutWaiter(this);
		// Posted after the adapter and listeners are in place.
		handler.post(layoutWaiter);
	}
	/**
	 * Initialized when the activity is constructed, so it is ready when onCreate registers it on
	 * the back button.
	 */
	private View.OnClickListener clickListener = new LawCommonListClickListener(this);
	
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
		if (needRefresh) {
			// execute() only starts the task, so the flag is cleared right away. A later
			// markNeedRefresh can then queue another update for the next resume.
			new LawCommonDetailUpdateTask(this).execute();
			needRefresh = false;
		}
	}
}
