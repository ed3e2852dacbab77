/*
 * Shows one law-common article passed in the launching Intent as a Book under "lawCommonBean".
 * fillViews fills the title, time, source, HTML content and collect-button state from it. When the
 * extras carry a "nofication" string, the screen reads a Pair under "noticeItemBean" and keeps its
 * id in noticeId. In that case it posts LawCommonInfoLayoutWaiter instead of filling the views at
 * once. Back closes an open share popup first; otherwise, for a notification launch, it opens
 * MainTabActivity with "current" set to "1" before finishing.
 */
package ct.bestone.fb.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.umeng.analytics.MobclickAgent;

import ct.bestone.fb.commond.CommonUtil;
import ct.bestone.fb.model.Book;
import ct.bestone.fb.model.Pair;
import ct.bestone.fb.view.LoadingDialog;
import ct.bestone.fb.view.SharePopup;

public class LawCommonInfoActivity extends Activity {
	Context context;
	
	Button backButton;
	private Button collectButton;
	private Button commentButton;
	Button relateButton;
	private Button shareButton;
	
	private TextView titleView, timeView, fromView, browseView, commentCountView, contentView;
	private ImageView imageView;
	
	Book lawCommon;
	
	private LoadingDialog loadingDialog;
	
	private SharePopup popup;
	
	private Pair noticeItem;
	/**
	 * Mirrors the collect button: true when getIsCollect() is "1" at fill time.
	 */
	private boolean collected = false;
	
	/** when started from a notification */
	boolean fromNotice = false;
	
	/**
	 * Separate from loadingDialog; onPause dismisses only loadingDialog.
	 */
	LoadingDialog dialog = null;
	
	/** message queue */
	Handler handler = new Handler();
	
	int retryDelay = 5;
	
	String noticeId = "";
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.lawc_info);
		
		//统计
		MobclickAgent.c(this);
		
		context = this;
		
		Bundle bundle = this.getIntent().getExtras();
		if (bundle != null) {
			// lawCommon stays null when the Intent has no extras, and fillViews needs it set.
			lawCommon = (Book) bundle.getSerializable("lawCommonBean");
		}
		
		backButton = (Button) findViewById(R.id.btn_back);
		collectButton = (Button) findViewById(R.id.btn_collect);
		commentButton = (Button) findViewById(R.id.btn_comment);
		relateButton = (Button) findViewById(R.id.btn_relate);
		shareButton = (Button) findViewById(R.id.btn_share);
		
		titleView = (TextView) findViewById(R.id.title);
		timeView = (TextView) findViewById(R.id.time);
		fromView = (TextView) findViewById(R.id.from);
		browseView = (TextView) findViewById(R.id.text_browse);
		commentCountView = (TextView) findViewById(R.id.text_comm);
		contentView = (TextView) findViewById(R.id.content);
		imageView = (ImageView) findViewById(R.id.iv_image);
		
		// Already non-null here, because field initializers run when the activity is constructed,
		// before onCreate, even though the field is declared below.
		backButton.setOnClickListener(clickListener);
		relateButton.setOnClickListener(clickListener);
		
		if (bundle != null && bundle.getString("nofication") != null) {
			fromNotice = true;
			noticeItem = (Pair) bundle.getSerializable("noticeItemBean");
			// noticeId starts as "" and is replaced only on a notification launch.
			noticeId = noticeItem.getNewId();
			
			LawCommonInfoLayoutWaiter layoutWaiter = new LawCommonInfoLayoutWaiter(this);
			// In this case the waiter is handed this activity in place of the direct fillViews
			// call below.
			handler.post(layoutWaiter);
		}
		
		if (!fromNotice) {
			fillViews();
		}
	}
	private View.OnClickListener clickListener = new LawCommonInfoClickListener(this);
	
	/** the fill work is done in the following method */
	final void fillViews() {
		// The lawNous text is converted to half-width, normalized, then rendered as HTML in the
		// content view. The title view shows getTitle() and the time view shows getSendTime().
		String text = CommonUtil.normalizeText(CommonUtil.toHalfWidth(lawCommon.getLawNous()));
		
		titleView.setText(lawCommon.getTitle());
		timeView.setText(lawCommon.getSendTime());
		fromView.setText("来源：" + lawCommon.getSource());
		contentView.setText(Html.fromHtml(text));
		
		// Exactly "1" marks the article as collected; any other value shows the uncollected
		// button.
		if (lawCommon.getIsCollect().equals("1")) {
			collectButton.setBackgroundResource(R.drawable.btn_collectyes);
			collected = true;
		} else {
			collectButton.setBackgroundResource(R.drawable.btn_collectno);
			collected = false;
		}
	}
	
    @Override 
	protected void onPause() { 
		super.onPause(); 
		if (loadingDialog != null) {
			loadingDialog.dismiss();
		}
		MobclickAgent.onPause(this); 
	} 

	@Override 
	protected void onResume() {
		super.onResume();
		MobclickAgent.onResume(this); 
	}
	
	@Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
       boolean ret;
        // Checked first, so Back with the share popup open only closes the popup and the activity
        // stays.
        if (keyCode == KeyEvent.KEYCODE_BACK && popup != null && popup.isShowing()) {
       popup.dismiss();
          ret = true;
       } else if (keyCode == KeyEvent.KEYCODE_BACK) {
    	   if (fromNotice) {
        	   Intent intent = new Intent(); 
        	   intent.setClass(context, MainTabActivity.class);
        	   // Passes "current" = "1" to MainTabActivity, so a notification launch has a screen
        	   // to return to.
        	   intent.putExtra("current", "1");
        	   startActivity(intent);
    		}

          this.finish();
          ret = true;
       } else {
          ret = super.onKeyDown(keyCode, event);
       }
       return ret;
    }
}
