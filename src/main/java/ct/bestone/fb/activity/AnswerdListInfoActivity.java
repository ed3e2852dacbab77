/*
 * Shows the list for the item identified by the "quizId" extra under the "title" text, falling
 * back to "0" and the empty string when either extra is missing. onCreate sets up an empty list
 * behind AnswerdListInfoAdapter and posts AnswerdListInfoLayoutWaiter on handler, so the waiter
 * runs after onCreate returns. The waiter receives the activity and can reach its package-private
 * quizId, items, adapter and loadingDialog.
 */
package ct.bestone.fb.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import ct.bestone.fb.adapter.AnswerdListInfoAdapter;
import ct.bestone.fb.view.LoadingDialog;

import java.util.ArrayList;
import java.util.List;

public class AnswerdListInfoActivity extends Activity {

	Context context;
	private ListView listView;
	
	TextView titleText;
	
	private Button backButton;
	private ViewGroup container;
	
	AnswerdListInfoAdapter adapter;
	
	LoadingDialog loadingDialog = null;
	
	Handler handler = new Handler();
	int retryDelay = 5;
	/**
	 * Package-private so the waiter given the activity can read the id chosen in onCreate.
	 */
	String quizId = "0";
	private String title = "";
	
	List items = null;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.answer_list_info);
		
		com.umeng.a.a.c(this);
		
		context = this;
		
		quizId = getIntent().getStringExtra("quizId") == null ? "0" : getIntent().getStringExtra("quizId");
		title = getIntent().getStringExtra("title") == null ? "" : getIntent().getStringExtra("title");
		
		listView = (ListView)findViewById(R.id.listview);
		
		backButton = (Button)findViewById(R.id.btn__back);
		backButton.setOnClickListener(new AnswerdListInfoBackListener(this));
		
		titleText = (TextView)findViewById(R.id.title);
		titleText.setText(title);
		container = (ViewGroup)findViewById(R.id.viewGroup);

		items = new ArrayList();
        adapter = new AnswerdListInfoAdapter(context, items, listView);
        listView.setAdapter(adapter);

        AnswerdListInfoLayoutWaiter waiter = new AnswerdListInfoLayoutWaiter(this);
        // Posted rather than called, so the waiter starts only once onCreate and the current
        // message finish.
        handler.post(waiter);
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
