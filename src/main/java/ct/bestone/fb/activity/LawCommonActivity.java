/*
 * Shows the lawc layout and stores itself as its context; nothing else happens.
 */
package ct.bestone.fb.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

public class LawCommonActivity extends Activity {
	private Context context;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.lawc);
		
		context = this;
	}
}
