/*
 * Shows a toast when an edit starts while the title already holds exactly 20 characters; like the
 * content watcher, it warns but does not cut the text.
 */
package ct.bestone.fb.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Toast;

//标题输入已满20字时的提示代码
final class AskTitleWatcher implements TextWatcher {
	final AskActivity activity;

	AskTitleWatcher(AskActivity askActivity) {
		this.activity = askActivity;
	}

	@Override
	public final void afterTextChanged(Editable editable) {

	}

	@Override
	public final void beforeTextChanged(CharSequence s, int start, int count,
			int after) {
		if (activity.titleEdit.getText().length() == 20) {
			Toast.makeText(activity.context, "内容已满20字，不能再填入信息", 3000).show();
		}
	}

	@Override
	public final void onTextChanged(CharSequence s, int start, int before,
			int count) {
	}

}
