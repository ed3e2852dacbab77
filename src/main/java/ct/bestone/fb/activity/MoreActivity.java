/*
 * Settings-style screen with eight rows, each wired to its own click listener built on this
 * activity. onCreate also creates a LegalDbHelper and a ClearCacheConfirmDialog once.
 * isLatestVersion compares the installed version code with a given code string, and the Back key
 * opens LogOutDialog rather than closing the screen.
 */
package ct.bestone.fb.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.LinearLayout;

import ct.bestone.fb.R;
import ct.bestone.fb.cache.LegalDbHelper;
import ct.bestone.fb.view.LoadingDialog;

public class MoreActivity extends Activity {
	LegalDbHelper store;
	
	Context context;
	
	LoadingDialog loadingDialog;
	
	private LinearLayout llPull;
	private LinearLayout llTools;
	private LinearLayout llFriend;
	private LinearLayout llClear;
	private LinearLayout llFeedback;
	private LinearLayout llHelp;
	private LinearLayout llCheck;
	private LinearLayout llAbout;
	
	private String packageName = "";
	private String versionName = "";
	private int versionCode = 0;
	
	ClearCacheConfirmDialog clearCacheDialog = null;
	
	/**
	 * Returns false only when the installed versionCode is strictly lower than currentVersionCode:
	 * installed 5 against "7" gives false, while 7 or 9 against "7" gives true. The string test
	 * runs first, so an equal string skips parseInt; an unequal string that is not a number makes
	 * parseInt throw NumberFormatException. If the package lookup fails, versionCode keeps its
	 * earlier value, 0 on the first call.
	 */
	final boolean isLatestVersion(String currentVersionCode){
		boolean result = true;
		PackageManager pManager = context.getPackageManager();
		try {
			// As a side effect, this stores the package name, version code and version name in
			// fields.
			PackageInfo info = pManager.getPackageInfo(context.getPackageName(), 0);
			packageName = info.packageName;
			versionCode = info.versionCode;
			versionName = info.versionName;
		} catch (PackageManager.NameNotFoundException e) {
		}
		if(!String.valueOf(versionCode).equals(currentVersionCode) && versionCode <= Integer.parseInt(currentVersionCode)){
			result = false;
		}
		return result;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.more);
		com.umeng.a.a.c(this);
		context = this;
		
		store = new LegalDbHelper(context);		
		
		llPull = (LinearLayout)this.findViewById(R.id.ll_pull);
		llTools = (LinearLayout)this.findViewById(R.id.ll_tools);
		llFriend = (LinearLayout)this.findViewById(R.id.ll_friend);
		llClear = (LinearLayout)this.findViewById(R.id.ll_clear);
		llFeedback = (LinearLayout)this.findViewById(R.id.ll_feedback);
		llHelp = (LinearLayout)this.findViewById(R.id.ll_help);
		llCheck = (LinearLayout)this.findViewById(R.id.ll_check);
		llAbout = (LinearLayout)this.findViewById(R.id.ll_about);
		
		// Created once here with this activity and its context, before the row listeners are
		// attached.
		clearCacheDialog = new ClearCacheConfirmDialog(this, context);
		
		llPull.setOnClickListener(new OpenPullClickListener(this));
		llTools.setOnClickListener(new OpenToolsClickListener(this));
		llFriend.setOnClickListener(new ShareSmsClickListener(this));
		llClear.setOnClickListener(new ShowDialogClickListener(this));
		llFeedback.setOnClickListener(new OpenFeedbackClickListener(this));
		llHelp.setOnClickListener(new OpenSysHelpClickListener(this));
		llCheck.setOnClickListener(new CheckUpdateClickListener(this));
		llAbout.setOnClickListener(new OpenAboutClickListener(this));
		
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean handled = false;
		switch (keyCode) {
		// Back opens LogOutDialog and consumes the key instead of finishing this screen.
		case KeyEvent.KEYCODE_BACK:
			Intent intent = new Intent(context, LogOutDialog.class);
			startActivity(intent);
			handled = true;
			break;
		default:
			handled = super.onKeyDown(keyCode, event);
			break;
		}
		return handled;
	}

	@Override
	protected void onPause() {
		super.onPause();
		// loadingDialog may be unset, so check it before closing.
		if(loadingDialog!=null){
			loadingDialog.close();
		}
		com.umeng.a.a.a(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		com.umeng.a.a.b(this);
	}
}
