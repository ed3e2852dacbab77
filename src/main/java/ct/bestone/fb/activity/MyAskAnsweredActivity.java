/*
 * Shows the user's answered questions (isReply 1) in a pull-to-refresh list whose QuestionAdapter
 * reads the same dataList instance the activity holds. onCreate sets up the list, a detached
 * "more" footer and the refresh, footer, item-click and long-click listeners, each built with this
 * activity, then calls loadData. loadData resets page to 1 and posts an AnsweredLayoutWaiter on
 * handler. When needRefresh is set, onResume starts one AnsweredRemoveTask and clears the flag.
 * The back key opens MainTabActivity with "current" set to "3" and finishes this screen.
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

import ct.bestone.fb.adapter.QuestionAdapter;
import ct.bestone.fb.view.LoadingDialog;
import ct.bestone.fb.view.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

public class MyAskAnsweredActivity extends Activity {

	Context context;

	PullToRefreshListView refreshListView;
	LinearLayout footerView;
	TextView moreText;
	ProgressBar progressBar;
	
	LoadingDialog loadingDialog = null;

	int page = 1;
	int pageSize = 20;

	ListView listView;
	QuestionAdapter adapter;

	Handler handler = new Handler();

	int retryDelay = 5;

	/**
	 * The adapter is given this exact list in onCreate, so items must be changed inside it;
	 * assigning a new list to the field would leave the adapter showing the old one.
	 */
	List dataList = null;

	/**
	 * Fixed at 1 here, where the unanswered screen holds 0.
	 */
	int isReply = 1;
	String deleteId = "";
	
	AnsweredDeleteDialog deleteDialog = null;
	
	/**
	 * Read and cleared in onResume; nothing in this class sets it to true.
	 */
	boolean needRefresh = false;

	int openedPosition = 0;
	String openedId = "";

	// True while the "more" footer is attached to the list
	boolean hasFooter(){
		return listView.findViewById(R.id.more) != null;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		setContentView(R.layout.myask);

		com.umeng.a.a.c(this);
		
		context = this;

		refreshListView = (PullToRefreshListView) findViewById(R.id.listview);
		listView = (ListView) refreshListView.getRefreshableView();
		refreshListView.setOnRefreshListener(new AnsweredRefreshCallback(this));

		// Inflated with no parent and not added here, so hasFooter() stays false until the footer is
		// attached to listView.
		footerView = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.llist_footview, null);
		moreText = (TextView) footerView.findViewById(R.id.more);
		progressBar = (ProgressBar) footerView.findViewById(R.id.pross);
		footerView.setVisibility(View.VISIBLE);
		footerView.setOnClickListener(new AnsweredLoadMoreClickListener(this));

		dataList = new ArrayList();
		// Created after dataList because it takes that list, together with listView.
		adapter = new QuestionAdapter(context, dataList, listView);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new AnsweredItemClickListener(this));
		listView.setOnItemLongClickListener(new AnsweredItemLongClickListener(this));
		loadData();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean returnValue;

		// Back is replaced by a jump to MainTabActivity; returning true consumes the key, so super
		// never handles it.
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
		page = 1; // also after a delete
		AnsweredLayoutWaiter waiter = new AnsweredLayoutWaiter(this);
		handler.post(waiter);
	}

	@Override
	protected void onPause()
	{
		super.onPause();
		// A dialog left showing on pause would outlive the visible screen. loadingDialog may never
		// have been created, hence the null check.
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
		if(needRefresh){
			new AnsweredRemoveTask(this).execute();
			// Cleared right after starting the task, so one request causes one removal run rather
			// than one per later resume.
			needRefresh = false;
		}
	}
	
	
	
}
