/*
 * One listener serves both the back and search buttons of the answered list and tells them apart
 * by comparing the clicked view with the activity's fields.
 */
package ct.bestone.fb.activity;

import android.content.Intent;
import android.view.View;

//返回键和搜索键的响应代码
final class AnswerdListBarListener implements View.OnClickListener {
	final AnswerdListActivity activity;

	AnswerdListBarListener(AnswerdListActivity listActivity) {
		this.activity = listActivity;
	}

	@Override
	public final void onClick(View view) {
		// A view matching neither button is ignored.
		if (view == activity.backButton) {
			activity.finish();
		} else if (view == activity.searchButton) {
			Intent intent = new Intent();
			intent.setClass(activity.context, AnswerdListSearchActivity.class);
			activity.startActivity(intent);
		}
	}

}
