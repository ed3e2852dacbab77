/*
 * Dismisses the location popup, if one exists, when the title edit box gains focus.
 */
package ct.bestone.fb.activity;

import android.view.View;

final class RightsTitleFocusListener implements android.view.View.OnFocusChangeListener {

    RightsTitleFocusListener(RightsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFocusChange(View view, boolean focused) {
        // Uses themeEdit.hasFocus() instead of the focused flag; on focus loss it is false, so
        // nothing happens.
        if (this.activity.themeEdit.hasFocus() && this.activity.locationPopup != null) {
            this.activity.locationPopup.dismiss();
        }
    }

    final RightsActivity activity;
}
