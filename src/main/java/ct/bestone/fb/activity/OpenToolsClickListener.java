/*
 * Opens ToolsTabActivity from MoreActivity on each click, using the activity's stored context as
 * the Intent source and without finishing MoreActivity.
 */
package ct.bestone.fb.activity;

import android.content.Intent;
import android.view.View;

/**
 * 工具箱监听
 */
final class OpenToolsClickListener implements View.OnClickListener {
    final MoreActivity activity;

	OpenToolsClickListener(MoreActivity activity) {
        this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
        Intent intent = new Intent(activity.context, ToolsTabActivity.class);
        activity.startActivity(intent);
    }

}
