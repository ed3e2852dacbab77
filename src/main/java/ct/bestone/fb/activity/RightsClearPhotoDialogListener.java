/*
 * Handles the dialog choice that drops the current photo by clearing both photo fields and
 * restoring the placeholder image.
 */
package ct.bestone.fb.activity;

import android.content.DialogInterface;

final class RightsClearPhotoDialogListener implements android.content.DialogInterface.OnClickListener {

    RightsClearPhotoDialogListener(RightsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        // The field is set to an empty string rather than null, because
        // RightsPlayOrRecordClickListener compares photoUrl with "" to choose the photo-source
        // menu next time.
        this.activity.photoUrl = "";
        this.activity.photoPath = "";
        this.activity.photoView.setImageResource(R.drawable.iv_photo);
    }

    final RightsActivity activity;
}
