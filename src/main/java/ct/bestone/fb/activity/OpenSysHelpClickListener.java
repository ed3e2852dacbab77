/*
 * Opens SysHelpActivity from MoreActivity on each click, using the activity's stored context as
 * the Intent source and without finishing MoreActivity.
 */
package ct.bestone.fb.activity;

import android.content.Intent;
import android.view.View;

/**
 * 系统帮助监听
 */
final class OpenSysHelpClickListener implements View.OnClickListener {
    final MoreActivity  activity;

	OpenSysHelpClickListener(MoreActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		Intent intent = new Intent(activity.context, SysHelpActivity.class);
		activity.startActivity(intent);
	}

}
