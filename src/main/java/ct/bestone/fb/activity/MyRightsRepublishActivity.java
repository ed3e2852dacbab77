/*
 * Shows rights entries with status "2" in a pull-to-refresh list with a RightsListAdapter over
 * dataList, using the same footer, listener and loadData setup as the published tab. The public
 * static needReload flag lets other code request a refresh. When it is set, onResume resets page
 * to 1, starts a RepublishLoadTask with page and pageSize as strings, and clears the flag so it
 * runs once. Back returns to MainTabActivity with "current" "3".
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

public class MyRightsRepublishActivity extends Activity {

	Context context;

	PullToRefreshListView refreshListView;
	LinearLayout footerView;
	TextView moreText;
	ProgressBar progressBar;
	
	LoadingDialog loadingDialog = null;

	int page = 1;
	int pageSize = 20;

	ListView listView;
	RightsListAdapter adapter;

	Handler handler = new Handler();

	int retryDelay = 5;

	List dataList = null;
	
	String status = "2";
	String deleteId = "";
	
	DeleteRepublishDialog deleteDialog = null;

	/**
	 * Static, so one value is shared by every instance and stays set across recreation of this
	 * activity; any class can set it.
	 */
	public static boolean needReload = false;
	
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
		refreshListView.setOnRefreshListener(new RepublishReloadListener(this));

		// Inflated with no parent, so hasMoreFooter() is false until the footer is added to
		// listView.
		footerView = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.llist_footview, null);
		moreText = (TextView) footerView.findViewById(R.id.more);
		progressBar = (ProgressBar) footerView.findViewById(R.id.pross);
		footerView.setVisibility(View.VISIBLE);
		footerView.setOnClickListener(new RepublishMoreClickListener(this));

		dataList = new ArrayList();

		// Takes the same dataList instance, so rows follow changes made inside that list.
		adapter = new RightsListAdapter(context, dataList, listView);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new RepublishItemClickListener(this));
		listView.setOnItemLongClickListener(new RepublishItemLongClickListener(this));
		loadData();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean returnValue;

		// Back opens MainTabActivity and finishes; returning true keeps super from also handling
		// the key.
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
		// Loads from page 1 (also after a delete). Posted so the initial load runs after onCreate has finished.
		page = 1;
		RepublishLayoutWaiter loadDataTask = new RepublishLayoutWaiter(this);
		handler.post(loadDataTask);
	}

	@Override
	protected void onPause()
	{
		super.onPause();
		// A dialog left open on pause would cover whatever screen follows. loadingDialog is null if
		// no load has made one.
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
		if(needReload){
			// Reset first, so the task is given {"1", "20"} with the default pageSize.
			page = 1;
			// Starts the load directly rather than through loadData, so nothing is posted and the
			// page arguments are passed explicitly.
			new RepublishLoadTask(this).execute(new String[]{String.valueOf(page),String.valueOf(pageSize)});
			// Cleared after the start, so a single request gives a single reload.
			needReload = false;
		}
	}
	
}
