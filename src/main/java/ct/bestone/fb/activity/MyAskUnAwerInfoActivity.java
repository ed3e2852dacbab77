/*
 * Shows the answers to one question, chosen by the "quizId" intent extra, in a list backed by an
 * AnswerdListInfoAdapter over dataList. onCreate sets up the back, follow-up and evaluate buttons,
 * an EvaluatePopupDialog built for the same quizId, and a text watcher on the follow-up field;
 * each listener is built with this activity. It then calls loadInfo, which posts an
 * AskInfoLayoutWaiter on handler. The back key stops PlayerService and releases its static
 * MediaPlayer before finishing.
 */
package ct.bestone.fb.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import ct.bestone.fb.adapter.AnswerdListInfoAdapter;
import ct.bestone.fb.service.PlayerService;
import ct.bestone.fb.view.EvaluatePopupDialog;
import ct.bestone.fb.view.LoadingDialog;

import java.util.ArrayList;
import java.util.List;

public class MyAskUnAwerInfoActivity extends Activity {
	Context context;
	private Button backButton;
	private Button askButton;
	Button evaluateButton;
	TextView titleView;
	TextView askEdit;
	private ListView listView;

	AnswerdListInfoAdapter adapter;
	EvaluatePopupDialog evaluateDialog;
	
	LinearLayout bottomBar;

	LoadingDialog loadingDialog = null;

	Handler handler = new Handler();

	int retryDelay = 5;

	String quizId = "0";
	String remainNum = "6";

	List dataList = null;
	
	String endFlag = "";
	String evaluateFlag = "";

	EndQuestionDialog endQuestionDialog = null;

	@Override
	protected void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		setContentView(R.layout.myask_info);

		com.umeng.a.a.c(this);
		
		context = this;
		
		// A missing extra yields "0", the same as the field's initial value, so quizId is never
		// null when the dialog and loader use it.
		quizId = getIntent().getStringExtra("quizId") == null ? "0" : getIntent().getStringExtra("quizId");
		bottomBar = (LinearLayout) findViewById(R.id.ll_bottom);
		listView = (ListView) findViewById(R.id.listview);

		backButton = (Button) findViewById(R.id.btn_back);
		backButton.setOnClickListener(new AskInfoBackClickListener(this));
		askButton = (Button) findViewById(R.id.btn_ask);
		askButton.setOnClickListener(new AskInfoFollowUpClickListener(this));

		evaluateButton = (Button) findViewById(R.id.btn_evaluate);
		evaluateButton.setOnClickListener(new AskInfoEvaluateClickListener(this));
		
		// Built after quizId is resolved, so an extra of "123" reaches the dialog as "123" rather
		// than the default.
		evaluateDialog = new EvaluatePopupDialog(context,quizId);
		evaluateDialog.setOnEvaluateListener(new AskInfoEvaluateSubmitCallback(this));

		titleView = (TextView) findViewById(R.id.title);
		askEdit = (TextView) findViewById(R.id.edit_ask);
		askEdit.addTextChangedListener(new AskInfoLengthWatcher(this));
		
		dataList = new ArrayList();
		adapter = new AnswerdListInfoAdapter(context, dataList, listView);
		listView.setAdapter(adapter);
		loadInfo();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// The player is static and shared outside this screen, so it is set to null after release,
		// so later null checks see that it is gone.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			PlayerService.stop();
		    if (PlayerService.mediaPlayer!=null) {
		    	PlayerService.mediaPlayer.release();
		    	PlayerService.mediaPlayer=null;	       
		    }
		    finish();
		}
		// false is returned for every key, back included, after the back handling above.
		return false;
	}

	final void loadInfo() {
		// Unlike the list screens there is no page to reset; one post starts the single load.
		AskInfoLayoutWaiter waiter = new AskInfoLayoutWaiter(this);
		handler.post(waiter);
	}

	@Override
	protected void onPause()
	{
		super.onPause();
		// loadingDialog is null until a load creates one, so pausing before that skips the
		// dismiss.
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
