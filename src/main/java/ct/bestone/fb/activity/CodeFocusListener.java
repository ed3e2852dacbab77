/*
 * Shows the pressed or normal icon for the verification-code field, depending on whether that
 * field has focus.
 */
package ct.bestone.fb.activity;

import android.view.View;

// randomEdit (验证码输入) focus-state icon swap on the register screen
final class CodeFocusListener implements View.OnFocusChangeListener {
    final RegisterActivity activity;

    CodeFocusListener(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        // Asks the field itself rather than using hasFocus, so the icon follows that field's own
        // state.
        if (activity.randomEdit.hasFocus()) {
            activity.randomIcon.setBackgroundResource(R.drawable.iv_randomedit_p);
        } else {
            activity.randomIcon.setBackgroundResource(R.drawable.iv_randomedit_n);
        }
    }
}
