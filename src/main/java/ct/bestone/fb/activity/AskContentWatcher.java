/*
 * Keeps the character counter in step with the content box and warns when the box is full.
 */
package ct.bestone.fb.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Toast;

//记录内容输入内容的数量显示代码
final class AskContentWatcher implements TextWatcher {
	final AskActivity activity;

	AskContentWatcher(AskActivity askActivity) {
		this.activity = askActivity;
	}

	@Override
	public final void afterTextChanged(Editable editable) {
		// For example, 37 characters gives "37/200字".
		String numberOfInput = activity.contentEdit.getText().length() + "/200字";
		activity.numberText.setText(numberOfInput);
	}

	@Override
	public final void beforeTextChanged(CharSequence s, int start, int count,
			int after) {
		// beforeTextChanged sees the text before the edit, so the toast appears when an edit
		// starts while the box already holds exactly 200 characters; the length itself is not
		// limited here.
		if (activity.contentEdit.getText().length() == 200) {
			Toast.makeText(activity.context, "内容已满200字，不能再填入信息", 3000).show();
		}
	}

	@Override
	public final void onTextChanged(CharSequence s, int start, int before,
			int count) {
	}

}
