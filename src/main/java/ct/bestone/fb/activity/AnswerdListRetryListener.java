/*
 * Click handler that opens the answered list's filter popup and does nothing else.
 */
package ct.bestone.fb.activity;

import android.view.View;

//点击筛选时打开筛选弹窗
final class AnswerdListRetryListener implements View.OnClickListener {
	final AnswerdListActivity activity;

	AnswerdListRetryListener(AnswerdListActivity listActivity) {
		this.activity = listActivity;
	}

	@Override
	public final void onClick(View view) {
		activity.filterPopup.open();
	}

}
