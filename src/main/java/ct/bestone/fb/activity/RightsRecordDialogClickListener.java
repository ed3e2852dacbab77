/*
 * Each click builds a new PhotoPopup, stores it on the activity, attaches a RightsRecordCallback
 * that reaches the activity through this listener's field, and shows the popup.
 */
package ct.bestone.fb.activity;

import android.view.View;

import ct.bestone.fb.view.PhotoPopup;

final class RightsRecordDialogClickListener implements android.view.View.OnClickListener {

    RightsRecordDialogClickListener(RightsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        this.activity.photoPopup = new PhotoPopup(this.activity.context);
        this.activity.photoPopup.setRecordCallback(new RightsRecordCallback(this));
        this.activity.photoPopup.show();
    }

    final RightsActivity activity;
}
