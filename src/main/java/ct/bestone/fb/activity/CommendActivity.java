/*
 * Shows a paged comment list for one item, named by the "commentType" and "contentId" extras, in a
 * pull-to-refresh list with a tappable footer. onCreate binds the views, attaches handlers that
 * each receive this activity, and queues the first load. onNewIntent swaps in a new item and
 * queues a reload from page 1. The list, paging counters, dialog and handler are package-private
 * fields, so classes in the same package can read and change them.
 */
package ct.bestone.fb.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import ct.bestone.fb.adapter.CommentListAdapter;
import ct.bestone.fb.view.LoadingDialog;
import ct.bestone.fb.view.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

public class CommendActivity extends Activity {
	private ListView listView;
	LinearLayout footerView;
	TextView moreText;
	ProgressBar progressBar;
	Context context;

	PullToRefreshListView refreshListView;

	private Button backButton, commentButton;
	TextView commendNumText;
	LoadingDialog loadingDialog = null;
	/**
	 * page starts at 1 and onNewIntent puts it back to 1; pageSize stays 20.
	 */
	int page = 1, pageSize = 20;
	Handler handler = new Handler();

	int retryDelay = 5;

	/**
	 * Raw list created in onCreate; this same instance is handed to the adapter.
	 */
	List items = null;

	String commentType = "";
	String contentId = "";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_commend);
		com.umeng.a.a.c(this);
		context = this;

		Intent intent = getIntent();
		// getStringExtra returns null when the extra is missing, so these fields can end up null
		// despite their "" starting values.
		commentType = intent.getStringExtra("commentType");
		contentId = intent.getStringExtra("contentId");

		commendNumText = (TextView) findViewById(R.id.commend_num);
		backButton = (Button) findViewById(R.id.btn_back);
		commentButton = (Button) findViewById(R.id.btn_com);

		refreshListView = (PullToRefreshListView) findViewById(R.id.listview);
		listView = (ListView) refreshListView.getRefreshableView();

		refreshListView.setOnRefreshListener(new CommendRefreshListener(this));

		footerView = (LinearLayout) LayoutInflater.from(context).inflate(
				R.layout.llist_footview, null);
		// The footer is added before setAdapter, the order that older platform releases require
		// for list footers.
		listView.addFooterView(footerView);
		moreText = (TextView) footerView.findViewById(R.id.more);
		progressBar = (ProgressBar) footerView.findViewById(R.id.pross);
		footerView.setOnClickListener(new CommendMoreListener(this));

		items = new ArrayList();

		adapter = new CommentListAdapter(context, items, listView);

		listView.setAdapter(adapter);

		backButton.setOnClickListener(new CommendBackListener(this));
		commentButton.setOnClickListener(new CommendWriteClickListener(this));
		loadComments();
	}

	/**
	 * Posting to the main-thread handler runs the loader after the current callback returns, not
	 * inside onCreate or onNewIntent.
	 */
	private void loadComments() {
		CommendLayoutRunnable layoutRunnable = new CommendLayoutRunnable(this);
		handler.post(layoutRunnable);
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// getIntent() still returns the first intent here, so only these fields carry the new item
		// before reloading from page 1.
		commentType = intent.getStringExtra("commentType");
		contentId = intent.getStringExtra("contentId");
		page = 1;

		loadComments();
	}

	CommentListAdapter adapter;

	@Override
	protected void onPause() {
		super.onPause();
		// The dialog is null until something assigns it, hence the check before closing it when
		// the screen is left.
		if (loadingDialog != null)
			loadingDialog.close();
		com.umeng.a.a.a(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		com.umeng.a.a.b(this);
	}

}
