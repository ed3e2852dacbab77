/*
 * Opens FeedBackActivity from MoreActivity on each click, using the activity's stored context as
 * the Intent source and without finishing MoreActivity.
 */
package ct.bestone.fb.activity;

import android.content.Intent;
import android.view.View;

/**
 * 意见反馈监听
 */
final class OpenFeedbackClickListener implements View.OnClickListener {
    final MoreActivity  activity;

	OpenFeedbackClickListener(MoreActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		Intent intent = new Intent(activity.context, FeedBackActivity.class);
		activity.startActivity(intent);
	}

}
