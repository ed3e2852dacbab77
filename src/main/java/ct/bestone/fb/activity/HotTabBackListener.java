/*
 * Closes the hot tab screen when the back button is tapped.
 */
package ct.bestone.fb.activity;

import android.view.View;

/**
 * 后退按钮侦听器
 *
 */
final class HotTabBackListener implements View.OnClickListener {
	final HotTabActivity activity;

	HotTabBackListener(HotTabActivity a) {
		activity = a;
	}

	@Override
	public final void onClick(View v) {
		activity.finish();
	}

}
