/*
 * Offers a keyword search over a pull-to-refresh list backed by AnswerdListAdapter, with a search
 * box, a load-more footer and a back button. Unlike the answered list, onCreate starts no load.
 * Loading begins only when the static loadData is called, which posts AnswerdListSearchRunnable on
 * handler. The focus and text listeners on the edit box, and the other listeners, receive the
 * activity and can reach its package-private keyword, paging fields and views.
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

import ct.bestone.fb.adapter.AnswerdListAdapter;
import ct.bestone.fb.view.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

public class AnswerdListSearchActivity extends Activity {

	Context context;
	
	PullToRefreshListView refreshList;
	ListView listView;
	LinearLayout searchLayout;
	LinearLayout footView;
	TextView moreText;
	ProgressBar loadingBar;
	EditText searchEdit;
	
	private Button backButton;
	
	AnswerdListAdapter adapter;
	
	/**********通信相关数据***********/
	private ct.bestone.fb.view.LoadingDialog loadingDialog = null;
	
	/**********分页相关数据***********/
	int pageIndex = 1;
	int pageSize = 20;
	boolean hasMore = false;
	
	/**********列表布局相关数据***********/
	List items = null;
	
	/********布局加载********/
	Handler handler = new Handler();
	
	/**
	 * Package-private, like the paging fields, so classes in this package that receive the
	 * activity can reach it.
	 */
	String keyword = "";

	/**
	 * 列表是否带有尾视图
	 */
	static boolean hasFooter(AnswerdListSearchActivity activity) {
		// Same check as the answered list: true only while the footer's more text is attached
		// among the list's children.
		return activity.listView.findViewById(R.id.more) != null;
	}

	/**
	 * 加载布局
	 */
	static void loadData(AnswerdListSearchActivity activity) {
		// Static so the listener classes can start a load; posting defers the runnable until the
		// current message finishes.
		AnswerdListSearchRunnable waiter = new AnswerdListSearchRunnable(activity);
		activity.handler.post(waiter);
	}

	static void setHasMore(AnswerdListSearchActivity activity) {
		activity.hasMore = true;
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.answer_list_search);
		com.umeng.a.a.c(this);
		
	    context = this;
	    
	    //////Return button//////
	    backButton = (Button)findViewById(R.id.btn_back);
	    backButton.setOnClickListener(new AnswerdListSearchBackListener(this));
	    
	    //////搜索框//////
	    searchLayout = (LinearLayout)findViewById(R.id.ll_search);
	    searchEdit = (EditText)findViewById(R.id.edit_search);
	    
	    //////列表//////
        refreshList = (PullToRefreshListView)findViewById(R.id.listview);
        listView = (ListView)refreshList.getRefreshableView();
        refreshList.setOnRefreshListener(new AnswerdListSearchReloadListener(this));
        
    	//////列表尾视图///////
	    footView = (LinearLayout)LayoutInflater.from(context)
	                .inflate(R.layout.llist_footview, null);
	    moreText = (TextView)footView.findViewById(R.id.more);
	    loadingBar = (ProgressBar)footView.findViewById(R.id.pross);
	    // Made visible but not added to the list here, so hasFooter stays false until another
	    // class adds it.
	    footView.setVisibility(View.VISIBLE);
	    footView.setOnClickListener(new AnswerdListSearchLoadMoreListener(this));
	    
	    // Items start empty, and this is the list the adapter is built around.
	    items = new ArrayList();
	    adapter = new AnswerdListAdapter(context, items, listView);
	    
	    listView.setAdapter(adapter);
	    listView.setOnItemClickListener(new AnswerdListSearchItemClickListener(this));
	    searchEdit.setOnFocusChangeListener(new AnswerdListSearchFocusListener(this));
	    searchEdit.addTextChangedListener(new AnswerdListSearchTextWatcher(this));
	}

	@Override
	protected void onPause() {
		super.onPause();
		if(loadingDialog != null){
			loadingDialog.stop();
		}
		com.umeng.a.a.a(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		com.umeng.a.a.b(this);
	}
}
