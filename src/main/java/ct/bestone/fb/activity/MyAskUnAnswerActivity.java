/*
 * Lists the user's unanswered questions in a pull-to-refresh list whose QuestionAdapter reads the
 * same dataList instance the activity holds. onCreate attaches refresh, footer, item-click and
 * long-click listeners, each built with this activity, then calls loadData. loadData sets page to
 * 1 and posts an UnAnswerLayoutWaiter, so loading starts on the main looper after onCreate
 * returns. Pausing dismisses any loading dialog. The back key opens MainTabActivity with "current"
 * "3" and finishes this screen.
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

/**
 * List of unanswered questions, shown as tab 1 of MyAskTabActivity. It shares the layout, adapter
 * and paging fields of MyAskAnsweredActivity, except that isReply is 0 and nothing
 * reloads on resume.
 */
public class MyAskUnAnswerActivity extends Activity {

	Context context;

	PullToRefreshListView refreshListView;
	LinearLayout footerView;
	TextView moreText;
	ProgressBar progressBar;
	
	LoadingDialog loadingDialog = null;

	int page = 1;
	/**
	 * Stays at 20; nothing in this class changes it.
	 */
	int pageSize = 20;
	
	ListView listView;
	QuestionAdapter adapter;

	Handler handler = new Handler();

	int retryDelay = 5;

	/**
	 * The adapter receives this exact instance, so items must be changed inside it rather than by
	 * assigning a new list.
	 */
	List dataList = null;

	int isReply = 0;
	String deleteId = "";
	
	UnAnswerDeleteDialog deleteDialog = null;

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
		refreshListView.setOnRefreshListener(new UnAnswerRefreshCallback(this));

		// Not attached here, so hasFooter() stays false until the footer is added to listView.
		footerView = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.llist_footview, null);
		moreText = (TextView) footerView.findViewById(R.id.more);
		progressBar = (ProgressBar) footerView.findViewById(R.id.pross);
		footerView.setVisibility(View.VISIBLE);
		footerView.setOnClickListener(new UnAnswerLoadMoreClickListener(this));
		// Must exist before the adapter is built on the next lines, since the adapter takes it.
		dataList = new ArrayList();

		adapter = new QuestionAdapter(context, dataList, listView);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new UnAnswerItemClickListener(this));
		listView.setOnItemLongClickListener(new UnAnswerItemLongClickListener(this));
		loadData();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean returnValue;

		// Back opens MainTabActivity instead of popping this screen; returning true keeps super
		// from also handling the key.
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
		// Posting instead of running now pushes the work to a later pass of the main looper, after
		// the caller returns.
		UnAnswerLayoutWaiter waiter = new UnAnswerLayoutWaiter(this);
		handler.post(waiter);
	}

	@Override
	protected void onPause()
	{
		super.onPause();
		// The dialog stays null until something creates it, so pausing before any load must not
		// touch it.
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
