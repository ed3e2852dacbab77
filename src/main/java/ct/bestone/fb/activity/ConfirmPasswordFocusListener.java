/*
 * Shows the pressed or normal icon for the confirm-password field, depending on whether that field
 * has focus.
 */
package ct.bestone.fb.activity;

import android.view.View;

// pwdTwoEdit (确认密码) focus-state icon swap on the register screen
final class ConfirmPasswordFocusListener implements View.OnFocusChangeListener {
    final RegisterActivity activity;

    ConfirmPasswordFocusListener(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        // Asks the field itself rather than using hasFocus, so the icon follows that field's own
        // state.
        if (activity.pwdTwoEdit.hasFocus()) {
            activity.pwdTwoIcon.setBackgroundResource(R.drawable.iv_pwdtwo_p);
        } else {
            activity.pwdTwoIcon.setBackgroundResource(R.drawable.iv_pwdtwo_n);
        }
    }
}
