/*
 * Shows the pressed or normal icon for the password field, depending on whether that field has
 * focus.
 */
package ct.bestone.fb.activity;

import android.view.View;

// pwdOneEdit (密码输入) focus-state icon swap on the register screen
final class PasswordFocusListener implements View.OnFocusChangeListener {
    final RegisterActivity activity;

    PasswordFocusListener(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        // Asks the field itself rather than using hasFocus, so the icon follows that field's own
        // state.
        if (activity.pwdOneEdit.hasFocus()) {
            activity.pwdOneIcon.setBackgroundResource(R.drawable.iv_pwdone_p);
        } else {
            activity.pwdOneIcon.setBackgroundResource(R.drawable.iv_pwdone_n);
        }
    }
}
