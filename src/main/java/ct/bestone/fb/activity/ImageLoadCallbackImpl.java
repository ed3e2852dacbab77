/*
 * Receives an image loaded asynchronously and sets it as the background of the rights detail image
 * view.
 */
package ct.bestone.fb.activity;

import android.graphics.drawable.Drawable;

import ct.bestone.fb.api.ImageCallback;

final class ImageLoadCallbackImpl implements ImageCallback {
    final RightsInfoActivity activity;

    ImageLoadCallbackImpl(RightsInfoActivity activity)
    {
        this.activity = activity;
    }

    public final void onImageLoaded(Drawable drawable, String imageUrl)
    {
        // A null drawable or a missing view leaves the current background as it is.
        if (activity.imageView != null && drawable != null)
            activity.imageView.setBackgroundDrawable(drawable);
    }
}
