/*
 * Opens AboutActivity from MoreActivity on each click, using the activity's stored context as the
 * Intent source and without finishing MoreActivity.
 */
package ct.bestone.fb.activity;

import android.content.Intent;
import android.view.View;

/**
 * 关于监听
 */
final class OpenAboutClickListener implements View.OnClickListener {
    final MoreActivity  activity;

	OpenAboutClickListener(MoreActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		Intent intent = new Intent(activity.context, AboutActivity.class);
		activity.startActivity(intent);
	}

}
