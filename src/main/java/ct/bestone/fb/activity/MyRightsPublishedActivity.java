/*
 * Shows rights entries with status "1" in a pull-to-refresh list whose RightsListAdapter reads
 * dataList. onCreate builds a detached "more" footer and registers refresh, footer, item-click and
 * long-click listeners, each constructed with this activity, then calls loadData. loadData resets
 * page and posts a PublishedLayoutWaiter. Nothing reloads on resume. The back key starts
 * MainTabActivity with "current" "3" and finishes this screen.
 */
package ct.bestone.fb.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import ct.bestone.fb.adapter.RightsListAdapter;
import ct.bestone.fb.view.LoadingDialog;
import ct.bestone.fb.view.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

public class MyRightsPublishedActivity extends Activity {

	Context context;

	PullToRefreshListView refreshListView;
	LinearLayout footerView;
	TextView moreText;
	ProgressBar progressBar;
	
	LoadingDialog loadingDialog = null;

	/**
	 * Stays at 20; nothing in this class changes it.
	 */
	int page = 1;
	int pageSize = 20;

	ListView listView;
	RightsListAdapter adapter;

	Handler handler = new Handler();

	int retryDelay = 5;

	List dataList = null;
	
	/**
	 * "1" here, where the republish tab holds "2"; the two screens otherwise share the same layout
	 * and paging fields.
	 */
	String status = "1";
	String deleteId = "";
	
	DeleteRightsDialog deleteDialog = null;

	// True while the "more" footer is attached to the list
	boolean hasMoreFooter(){
		return listView.findViewById(R.id.more) != null;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		setContentView(R.layout.myrights);

		com.umeng.a.a.c(this);
		
		context = this;
		
		refreshListView = (PullToRefreshListView) findViewById(R.id.listview);
		listView = (ListView) refreshListView.getRefreshableView();
		refreshListView.setOnRefreshListener(new PublishedReloadListener(this));

		// Inflated without a parent. hasMoreFooter() is false until this footer is attached to listView.
		footerView = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.llist_footview, null);
		moreText = (TextView) footerView.findViewById(R.id.more);
		progressBar = (ProgressBar) footerView.findViewById(R.id.pross);
		footerView.setVisibility(View.VISIBLE);
		footerView.setOnClickListener(new PublishedMoreClickListener(this));

		dataList = new ArrayList();
		// The adapter keeps this dataList instance, so the list must be changed in place for the
		// rows to follow.
		adapter = new RightsListAdapter(context, dataList, listView);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new PublishedItemClickListener(this));
		listView.setOnItemLongClickListener(new PublishedItemLongClickListener(this));
		loadData();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean returnValue;

		// Back goes to MainTabActivity rather than the previous screen; returning true stops super
		// from handling the key.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			Intent intent = new Intent();
			intent.setClass(context, MainTabActivity.class);
			intent.putExtra("current", "3");
			startActivity(intent);
			finish();
			returnValue = true;
		} else {
			returnValue = super.onKeyDown(keyCode, event);
		}

		return returnValue;
	}

	final void loadData() {
		// Loads from page 1 (also after a delete). Posted so the first load runs after onCreate returns.
		page = 1;
		PublishedLayoutWaiter loadDataTask = new PublishedLayoutWaiter(this);
		handler.post(loadDataTask);
	}
	
	@Override
	protected void onPause()
	{
		super.onPause();
		// The null check is needed because loadingDialog is only set once a load has created one.
		if (loadingDialog != null)
		{
			loadingDialog.dismiss();
		}
		com.umeng.a.a.a(this);

	}

	@Override
	protected void onResume()
	{
		super.onResume();
		com.umeng.a.a.b(this);
	}
}
