/*
 * Back button handler for the answered-question search screen; it only finishes that screen.
 */
package ct.bestone.fb.activity;

import android.view.View;

//返回时的反馈
final class AnswerdListSearchBackListener implements View.OnClickListener {
	final AnswerdListSearchActivity activity;

	AnswerdListSearchBackListener(AnswerdListSearchActivity searchActivity) {
		this.activity = searchActivity;
	}

	@Override
	public final void onClick(View view) {
		this.activity.finish();
	}

}
