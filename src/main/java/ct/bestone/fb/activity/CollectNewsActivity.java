/*
 * Lists the user's collected news items in a pull-to-refresh list with a "more" footer, 20 items
 * per page. postLoad resets to page 1 and posts CollectNewsLayoutRunnable, while the refresh and
 * footer listeners start CollectNewsLoadTask directly. The helper classes read and write this
 * activity's package-visible fields: page, the items list behind the adapter, the two dialogs, and
 * the opened and delete state. When the screen resumes with openedItem set, CollectNewsRemoveTask
 * runs after a detail view.
 */
package ct.bestone.fb.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import ct.bestone.fb.adapter.CollectListAdapter;
import ct.bestone.fb.model.Order;
import ct.bestone.fb.view.LoadingDialog;
import ct.bestone.fb.view.PullToRefreshListView;

/**
 * 收藏的资讯，CollectTabActivity 的第一个标签
 */
public class CollectNewsActivity extends Activity {
	Context context;
	Handler handler = new Handler();
	int retryDelay = 5;						//等待布局的重试间隔
	int page = 1;
	int pageSize = 20;
	String collectType = "1";						//收藏类型：资讯
	String openedId;							//点开的资讯ID
	int offset;									//点开的行
	String deleteId;								//要删除的收藏ID
	CollectNewsDeleteDialog deleteDialog;
	LoadingDialog loadingDialog, openLoadingDialog;
	List items = new ArrayList();
	List openedResults = new ArrayList();
	Order openedItem;
	PullToRefreshListView refreshList;
	ListView listView;
	LinearLayout footerView;
	TextView moreText;
	ProgressBar progressBar;
	CollectListAdapter adapter;

	// True while the "more" footer is attached to the list
	static boolean isFooterAdded(CollectNewsActivity activity) {
		// findViewById looks through the list's current child views, so the footer's more text is
		// found only while the footer is attached and among them.
		return activity.listView.findViewById(R.id.more) != null;
	}

	// Forgets the item opened last, before another one opens
	static void resetState(CollectNewsActivity activity) {
		activity.openedResults.clear();
		activity.openedItem = null;
	}

	static void postOpenItem(CollectNewsActivity activity) {
		activity.handler.post(new CollectNewsInfoLayoutRunnable(activity));
	}

	final void postLoad() {
		page = 1;
		handler.post(new CollectNewsLayoutRunnable(this));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.myrights);
		com.umeng.a.a.c(this);

		context = this;
		refreshList = (PullToRefreshListView) findViewById(R.id.listview);
		listView = (ListView) refreshList.getRefreshableView();
		refreshList.setOnRefreshListener(new CollectNewsRefreshListener(this));

		footerView = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.llist_footview, null);
		moreText = (TextView) footerView.findViewById(R.id.more);
		progressBar = (ProgressBar) footerView.findViewById(R.id.pross);
		footerView.setOnClickListener(new CollectNewsMoreListener(this));

		adapter = new CollectListAdapter(context, items);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new CollectNewsItemClickListener(this));
		listView.setOnItemLongClickListener(new CollectNewsItemLongClickListener(this));
		// The first load is posted rather than run now, because its loading dialog needs all_ll to
		// be laid out.
		postLoad();
	}

	@Override
	protected void onPause() {
		super.onPause();
		// loadingDialog stays null until the first layout runnable has run, which is why it is
		// checked here.
		if (loadingDialog != null) {
			loadingDialog.dismiss();
		}
		com.umeng.a.a.a(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		com.umeng.a.a.b(this);
		// Back from an opened item: drop its row if it was un-collected there.
		if (openedItem != null) {
			openedItem = null;
			// openedItem is cleared first, so a later resume does not start the task again.
			new CollectNewsRemoveTask(this).execute(new String[0]);
		}
	}
}
