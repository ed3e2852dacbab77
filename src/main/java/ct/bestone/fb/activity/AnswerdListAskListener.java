/*
 * Click handler that opens the ask screen from the answered list, using the list activity's
 * context; no extras are passed.
 */
package ct.bestone.fb.activity;

import android.content.Intent;
import android.view.View;

//提问的响应代码
final class AnswerdListAskListener implements View.OnClickListener {
	final AnswerdListActivity activity;

	AnswerdListAskListener(AnswerdListActivity listActivity) {
		activity = listActivity;
	}

	@Override
	public final void onClick(View view) {
		Intent intent = new Intent();
		intent.setClass(activity.context, AskActivity.class);
		activity.startActivity(intent);
	}

}
