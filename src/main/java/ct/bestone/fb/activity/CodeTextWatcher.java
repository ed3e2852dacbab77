/*
 * Watches the verification-code field: six trimmed characters start a server check, and any other
 * length clears the check result.
 */
package ct.bestone.fb.activity;

import android.text.Editable;
import android.text.TextWatcher;

// randomEdit TextWatcher — triggers VerifyCodeTask as soon as the trimmed input has 6 chars
final class CodeTextWatcher implements TextWatcher {
    final RegisterActivity activity;

    CodeTextWatcher(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void afterTextChanged(Editable s) {
        // Runs on every edit, so typing a seventh character or deleting one falls through to the
        // else branch.
        if (activity.randomEdit.getText().toString().trim().length() == 6) {
            VerifyCodeTask verifyCodeTask = new VerifyCodeTask(activity);
            verifyCodeTask.execute(new String[0]);
        } else {
            // 重置验证码结果图标
            activity.randomTrueIcon.setBackgroundResource(R.drawable.iv_random_n);
            // Clearing the flag makes the submit handler reject the form until a new six-character
            // check succeeds.
            activity.checked = false;
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
