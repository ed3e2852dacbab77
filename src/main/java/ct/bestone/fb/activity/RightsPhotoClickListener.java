/*
 * Opens a full-size photo dialog built from the current rightsBean of RightsInfoActivity and keeps
 * it in that activity's photoPopup field.
 */
package ct.bestone.fb.activity;

import android.view.View;

final class RightsPhotoClickListener implements android.view.View.OnClickListener {
    final RightsInfoActivity activity;

    RightsPhotoClickListener(RightsInfoActivity activity)
    {
        this.activity = activity;
    }

    /**
     * Each click builds a new popup from the lphoto of the current rightsBean.
     */
    public final void onClick(View view)
    {
        activity.photoPopup = new PhotoPopupDialog(activity.context, activity.rightsBean.getLphoto());
        activity.photoPopup.show();
    }
}
