/*
 * Dismisses the location popup, if one exists, when the content edit box gains focus.
 */
package ct.bestone.fb.activity;

import android.view.View;

final class RightsContentFocusListener implements android.view.View.OnFocusChangeListener {

    RightsContentFocusListener(RightsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFocusChange(View view, boolean focused) {
        // Reads rightsEdit.hasFocus() instead of the focused argument; on focus loss it is false,
        // so nothing happens.
        if (this.activity.rightsEdit.hasFocus() && this.activity.locationPopup != null) {
            this.activity.locationPopup.dismiss();
        }
    }

    final RightsActivity activity;
}
