/*
 * Shows the pressed or normal icon for the name field, depending on whether that field has focus.
 */
package ct.bestone.fb.activity;

import android.view.View;

// nameEdit (名字输入) focus-state icon swap on the register screen
final class NameFocusListener implements View.OnFocusChangeListener {
    final RegisterActivity activity;

    NameFocusListener(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        // Asks the field itself rather than using hasFocus, so the icon follows that field's own
        // state.
        if (activity.nameEdit.hasFocus()) {
            activity.nameIcon.setBackgroundResource(R.drawable.iv_name_p);
        } else {
            activity.nameIcon.setBackgroundResource(R.drawable.iv_name_n);
        }
    }
}
