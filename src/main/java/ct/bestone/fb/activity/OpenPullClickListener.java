/*
 * Opens PullActivity from MoreActivity on each click, using the activity's stored context as the
 * Intent source and without finishing MoreActivity.
 */
package ct.bestone.fb.activity;

import android.content.Intent;
import android.view.View;

/**
 * 打开Pull页面监听
 */
final class OpenPullClickListener implements View.OnClickListener {
    final MoreActivity  activity;

	OpenPullClickListener(MoreActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		Intent intent = new Intent(activity.context, PullActivity.class);
        activity.startActivity(intent);
	}

}
