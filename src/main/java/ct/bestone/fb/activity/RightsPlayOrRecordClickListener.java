/*
 * Chooses which photo menu a click shows: a non-empty photoUrl leads to showPhotoOptions, and an
 * empty one leads to showPhotoSource.
 */
package ct.bestone.fb.activity;

import android.view.View;

final class RightsPlayOrRecordClickListener implements android.view.View.OnClickListener {

    RightsPlayOrRecordClickListener(RightsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        if (!this.activity.photoUrl.equals(""))
            RightsActivity.showPhotoOptions(this.activity);
        else
            RightsActivity.showPhotoSource(this.activity);
    }

    final RightsActivity activity;
}
