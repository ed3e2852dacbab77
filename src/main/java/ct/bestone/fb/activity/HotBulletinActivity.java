/*
 * List screen with a pull-to-refresh list, a clickable footer, an adapter over bulletinItems and a
 * LegalDbHelper store built from this activity. onCreate wires these to handlers that each receive
 * this activity and queues a first runnable. postOpenNews and postOpenRights queue two other
 * runnables the same way. requestReload only raises a flag; the reload itself runs on the next
 * onResume, so a request made while another screen is in front takes effect on return.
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

import ct.bestone.fb.adapter.BulletinAdapter;
import ct.bestone.fb.cache.LegalDbHelper;
import ct.bestone.fb.model.Form;
import ct.bestone.fb.model.Order;
import ct.bestone.fb.view.LoadingDialog;
import ct.bestone.fb.view.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

public class HotBulletinActivity extends Activity {
	LegalDbHelper bulletinStore;

	Context context;
	PullToRefreshListView refreshListView;
	ListView listView;
	LinearLayout footerView;
	TextView moreText;
	ProgressBar progressBar;
	BulletinAdapter adapter;

	LoadingDialog loadingDialog = null;
	int page = 1, pageSize = 20;
	Handler handler = new Handler();

	int retryDelay = 5;

	List bulletinItems = null;

	String type = "";
	String contentId = "";

	LoadingDialog rightsLoadingDialog = null;
	LoadingDialog newsLoadingDialog = null;

	/**
	 * These selections and result lists start as empty objects, not null, so they are non-null
	 * from onCreate onwards.
	 */
	Form selectedRights = null;
	List rightsResults = null;
	Order selectedNews = null;
	List newsResults = null;
	boolean needsReload = false;
	int selectedIndex = 0;

	/**
	 * Only sets the flag, so it is cheap to call from any screen event; the work is done later in
	 * onResume.
	 */
	void requestReload() {
		needsReload = true;
	}

	void postOpenNews() {
		HotBulletinNewsLoadWaiter newsWaiter = new HotBulletinNewsLoadWaiter(this);
		handler.post(newsWaiter);
	}

	void postOpenRights() {
		HotBulletinRightsLoadWaiter rightsWaiter = new HotBulletinRightsLoadWaiter(this);
		handler.post(rightsWaiter);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.hot_bulletin);
		com.umeng.a.a.c(this);
		context = this;
		selectedRights = new Form();
		rightsResults = new ArrayList();
		selectedNews = new Order();

		newsResults = new ArrayList();

		bulletinStore = new LegalDbHelper(context);

		refreshListView = (PullToRefreshListView) findViewById(R.id.listview);
		listView = (ListView) refreshListView.getRefreshableView();

		refreshListView.setOnRefreshListener(new HotBulletinRefreshListener(this));

		footerView = (LinearLayout) LayoutInflater.from(context).inflate(
				R.layout.llist_footview, null);
		moreText = (TextView) footerView.findViewById(R.id.more);
		progressBar = (ProgressBar) footerView.findViewById(R.id.pross);
		// The footer is forced visible here, whatever the layout's own setting is.
		footerView.setVisibility(View.VISIBLE);
		footerView.setOnClickListener(new HotBulletinMoreListener(this));

		bulletinItems = new ArrayList();

		adapter = new BulletinAdapter(context, bulletinItems, listView);

		listView.setAdapter(adapter);

		listView.setOnItemClickListener(new HotBulletinItemClickListener(this));

		HotBulletinLayoutWaiter layoutRunnable = new HotBulletinLayoutWaiter(
				this);
		// The runnable runs after onCreate returns, on a later pass of the main thread's message
		// loop.
		handler.post(layoutRunnable);
	}

	@Override
	protected void onPause() {
		super.onPause();
		if (loadingDialog != null)
			loadingDialog.close();
		com.umeng.a.a.a(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		com.umeng.a.a.b(this);
		// The flag is cleared right after the refresher starts, so several requests before one
		// resume still cause only a single reload.
		if (needsReload) {
			// Started with an empty String array as its argument.
			new HotBulletinItemRefresher(this)
					.execute(new String[0]);
			needsReload = false;
		}
	}
}
