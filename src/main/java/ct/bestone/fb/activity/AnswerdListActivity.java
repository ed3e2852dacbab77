/*
 * Shows a paged, pull-to-refresh list for the category index passed in the "type" extra, with a
 * load-more footer, a filter popup, and ask, search and back controls. onCreate builds the views
 * and an empty item list behind AnswerdListAdapter, then loadData posts AnswerdListLayoutWaiter on
 * handler so loading runs after onCreate returns. Listener classes in this package receive the
 * activity and share its package-private views and paging state; the static setters let them raise
 * hasMore and reloadFlag.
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

import ct.bestone.fb.adapter.AnswerdListAdapter;
import ct.bestone.fb.model.CaseCategory;
import ct.bestone.fb.view.FilterPopupMenu;
import ct.bestone.fb.view.LoadingDialog;
import ct.bestone.fb.view.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

public class AnswerdListActivity extends Activity {
	
	Context context;
	
	PullToRefreshListView refreshList;
	ListView listView;
	private LinearLayout selectLayout;
	private LinearLayout askLayout;
	LinearLayout footView;
	TextView moreText;
	ProgressBar loadingBar;
	
	AnswerdListAdapter adapter;
	
	Button backButton;
	Button searchButton;
	TextView screenText;
	
	/**********通信相关数据***********/
	LoadingDialog loadingDialog = null;
	
	/**********分页相关数据***********/
	int pageIndex = 1;
	int pageSize = 20;
	/**
	 * Both flags start false, and in the shown code they only become true through setHasMore and
	 * setReloadFlag.
	 */
	boolean hasMore = false;
	boolean reloadFlag = false;
	
	/**********布局加载************/
	Handler handler = new Handler();
	int retryDelay = 5;
	
	/**********列表布局相关数据***********/
	List items = null;
	
	/**********筛选框相关数据***********/
	FilterPopupMenu filterPopup = null;
	/**
	 * Indexes CaseCategory.categoryNames, so it must stay within that array's bounds.
	 */
	int typeIndex = 0;

	/**********返回键与搜索键事件***********/
	private View.OnClickListener clickListener = new AnswerdListBarListener(this);

	/**
	 * 加载布局
	 */
	void loadData(){
	    // Posted rather than run directly, so the waiter starts only after the current message,
	    // including onCreate, finishes.
	    AnswerdListLayoutWaiter waiter = new AnswerdListLayoutWaiter(this);
	    handler.post(waiter);
	}

	/**
	 * 列表是否带有尾视图
	 */
	static boolean hasFooter(AnswerdListActivity activity) {
		// Searches only the views now attached under the list, so the footer counts only while it
		// has been added and is present among the list's children.
		return activity.listView.findViewById(R.id.more) != null;
	}

	static void setHasMore(AnswerdListActivity activity) {
		activity.hasMore = true;
	}

	static void setReloadFlag(AnswerdListActivity activity) {
		activity.reloadFlag = true;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.answer_list);
		com.umeng.a.a.c(this);
		
	    context = this;
	    
	    // A missing extra gives category 0 and "2" gives 2. A non-numeric value makes parseInt
	    // throw NumberFormatException, and an index outside categoryNames fails the lookup that
	    // sets screenText.
	    typeIndex = getIntent().getStringExtra("type") == null ? 0 : 
	    	Integer.parseInt(getIntent().getStringExtra("type"));
	    
	    //////首页/返回键事件//////
	    backButton = (Button)findViewById(R.id.btn_back);
	    // Back and search share this one listener instance.
	    backButton.setOnClickListener(clickListener);
	    
	    //////筛选框//////
	    screenText = (TextView)findViewById(R.id.text_screen);
	    screenText.setText(CaseCategory.categoryNames[typeIndex]);
	    
	    //////搜索按钮/////
	    searchButton = (Button)findViewById(R.id.btn_search);
	    searchButton.setOnClickListener(clickListener);
	    
	    //////底部选择框//////
	    selectLayout = (LinearLayout)findViewById(R.id.ll_select);
	    selectLayout.setOnClickListener(new AnswerdListRetryListener(this));
	    
	    //////底部提问按钮//////
	    askLayout = (LinearLayout)findViewById(R.id.ll_ask);
	    askLayout.setOnClickListener(new AnswerdListAskListener(this));
	    
	    //////列表//////
        refreshList = (PullToRefreshListView)findViewById(R.id.listview);
        listView = (ListView)refreshList.getRefreshableView();
        refreshList.setOnRefreshListener(new AnswerdListReloadListener(this));
        
    	//////列表尾视图///////
	    footView = (LinearLayout)LayoutInflater.from(context)
                .inflate(R.layout.llist_footview, null);
    	moreText = (TextView)footView.findViewById(R.id.more);
	    loadingBar = (ProgressBar)footView.findViewById(R.id.pross);
	    // footView is made visible but is not added to the list here, so hasFooter finds nothing
	    // until another class adds it.
	    footView.setVisibility(View.VISIBLE);
	    footView.setOnClickListener(new AnswerdListLoadMoreListener(this));

	    //////底部弹出框////////
	    filterPopup = new FilterPopupMenu(context, findViewById(R.id.ll_select));
	    // Anchored to the same ll_select bar whose click listener is set above.
	    filterPopup.setOnSelectListener(new AnswerdListFilterListener(this));
	    
        items = new ArrayList();
   	    adapter = new AnswerdListAdapter(context, items, listView);

        listView.setAdapter(adapter);
        
		listView.setOnItemClickListener(new AnswerdListItemClickListener(this));
	    
	    //////加载数据//////
	    loadData();
	}

	@Override
	protected void onPause() {
		super.onPause();
		// loadingDialog stays null until a load assigns it.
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
