/*
 * Shows the about layout and hands its back button to FinishClickListener. The only other work is
 * a call on com.umeng.a.a in step with the lifecycle: c on create, a on pause and b on resume.
 */
package ct.bestone.fb.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.widget.Button;

public class AboutActivity extends Activity {

	private Button backButton;
	private Context context;
	

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.about);
		com.umeng.a.a.c(this);
		
        context = this;

        backButton = (Button)findViewById(R.id.btn_back);
        backButton.setOnClickListener(new FinishClickListener(this));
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
