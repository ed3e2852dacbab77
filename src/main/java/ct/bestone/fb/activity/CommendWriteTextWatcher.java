/*
 * Keeps the comment box's character counter current and warns once the box already holds 200
 * characters.
 */
package ct.bestone.fb.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Toast;

final class CommendWriteTextWatcher implements TextWatcher{
	
	final CommendWriteActivity activity;
	
	CommendWriteTextWatcher(CommendWriteActivity activity){
		this.activity=activity;
	}

	@Override
	public void afterTextChanged(Editable editable) {
		// The counter shows the length over 200, so 57 characters display as 57/200字.
		activity.numberText.setText(activity.contentEdit.getText().length() + "/" + 200 + "字");
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count,
			int after) {
		// This check runs before each change, so any edit tried at exactly 200 characters shows
		// the warning, including a deletion.
		if (activity.contentEdit.getText().length() == 200) {
			Toast.makeText(activity.context,"内容已满200字，不能再填入信息", 3000).show();
		}
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {}
}
