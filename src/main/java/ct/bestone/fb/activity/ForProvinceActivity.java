/*
 * Shows the fixed activity_forprovince layout and nothing else; it holds no state.
 */
package ct.bestone.fb.activity;

import android.app.Activity;
import android.os.Bundle;

public class ForProvinceActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_forprovince);
	}
}
