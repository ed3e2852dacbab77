/*
 * Shows the search layout on any focus change, including losing focus, because hasFocus is not
 * checked.
 */
package ct.bestone.fb.activity;

import android.view.View;

//焦点变化时显示搜索布局
final class AnswerdListSearchFocusListener implements View.OnFocusChangeListener {
	final AnswerdListSearchActivity activity;

	AnswerdListSearchFocusListener(AnswerdListSearchActivity searchActivity) {
		this.activity = searchActivity;
	}

	@Override
	public final void onFocusChange(View view, boolean hasFocus) {
		activity.searchLayout.setVisibility(View.VISIBLE);
	}

}
