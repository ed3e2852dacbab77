/*
 * Receives a loaded image and shows it in the photo view, ignoring the URL argument. A null
 * drawable or a missing view leaves the current image in place.
 */
package ct.bestone.fb.activity;

import android.graphics.drawable.Drawable;

import ct.bestone.fb.api.ImageCallback;

final class RightsImageLoadCallback implements ImageCallback {

    RightsImageLoadCallback(RightsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onImageLoaded(Drawable drawable, String url) {
        if (this.activity.photoView != null && drawable != null) {
            this.activity.photoView.setImageDrawable(drawable);
        }
    }

    final RightsActivity activity;
}
