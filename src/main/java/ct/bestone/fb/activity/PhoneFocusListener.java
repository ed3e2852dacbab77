/*
 * Shows the pressed or normal icon for the phone field, depending on whether that field has focus.
 */
package ct.bestone.fb.activity;

import android.view.View;

// phoneEdit focus-state icon swap on the register screen
final class PhoneFocusListener implements View.OnFocusChangeListener {
    final RegisterActivity activity;

    PhoneFocusListener(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        // Asks the field itself rather than using hasFocus, so the icon follows that field's own
        // state.
        if (activity.phoneEdit.hasFocus()) {
            activity.phoneIcon.setBackgroundResource(R.drawable.iv_phone_p);
        } else {
            activity.phoneIcon.setBackgroundResource(R.drawable.iv_phone_n);
        }
    }
}
