/*
 * Yellow-pages screen that inflates its layout and looks up the type, area and search buttons. No
 * click listeners are attached to those buttons in this class.
 */
package ct.bestone.fb.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.widget.Button;

/**
 * 法律黄页
 * 
 */

public class YelloPagesActivity extends Activity {

	private Button chooseTypeButton, areaButton, lookForButton;
	private Context context;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_yellowpages);
		com.umeng.a.a.c(this);
		context = this;
		chooseTypeButton = (Button)findViewById(R.id.btn_choosetype);
		areaButton = (Button)findViewById(R.id.btn_area);
		lookForButton = (Button)findViewById(R.id.btn_lookfor);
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
