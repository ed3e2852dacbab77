/*
 * Starts a fresh search on every edit while the box is not empty, resetting to page 1 and
 * recording the text as keyword.
 */
package ct.bestone.fb.activity;

import android.text.Editable;
import android.text.TextWatcher;

//修改内容的监听器，监听到内容改变时就开始加载数据
final class AnswerdListSearchTextWatcher implements TextWatcher {
	final AnswerdListSearchActivity activity;

	AnswerdListSearchTextWatcher(AnswerdListSearchActivity searchActivity) {
		this.activity = searchActivity;
	}

	@Override
	public final void afterTextChanged(Editable editable) {
		// Clearing the box starts no search, so the previous results stay on screen.
		if (activity.searchEdit.getText().length() > 0) {
			activity.pageIndex = 1;
			// keyword keeps the untrimmed text, while the search task trims what it reads from the
			// box.
			activity.keyword = activity.searchEdit.getText().toString();
			AnswerdListSearchActivity.loadData(activity);
		}
	}

	@Override
	public final void beforeTextChanged(CharSequence s, int start, int count,
			int after) {

	}

	@Override
	public final void onTextChanged(CharSequence s, int start, int before,
			int count) {

	}

}
