/*
 * Watches askEdit and shows a toast whenever a change is about to happen while the text already
 * holds exactly 200 characters.
 */
package ct.bestone.fb.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Toast;

/**
 * @comment 输入框文本变化监听
 */
final class AskInfoLengthWatcher implements TextWatcher {
    final MyAskUnAwerInfoActivity activity;

    AskInfoLengthWatcher(MyAskUnAwerInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void afterTextChanged(Editable s) {

    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // The check runs before the change, so the length is measured before the edit. For
        // example, deleting one character from a 200-character text also shows the toast.
        if (activity.askEdit.getText().length() == 200) {
            Toast.makeText(activity.context, "内容已满200字，不能再填入信息", 3000).show();
        }
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {

    }
}
