/*
 * Activity whose only visible content is a LogOutConfirmDialog, built with this activity as both
 * arguments and shown as soon as onCreate runs; it sets no layout of its own.
 */
package ct.bestone.fb.activity;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

public class LogOutDialog extends Activity {

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Log.v("update", "onCreate");		
		com.umeng.a.a.c(this);
		LogOutConfirmDialog confirmDialog = new LogOutConfirmDialog(this, this);
		confirmDialog.show();
	}

	@Override
	protected void onPause() {
		super.onPause();
		com.umeng.a.a.a(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		com.umeng.a.a.b(this);
	}
}
