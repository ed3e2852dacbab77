/*
 * Sets each loaded image as the background of the owner's imageView. The call is ignored when
 * either the view or the drawable is null, so the previous background stays.
 */
package ct.bestone.fb.activity;

import android.graphics.drawable.Drawable;

import ct.bestone.fb.api.ImageCallback;

final class NewsImageCallback implements ImageCallback {
    final NewsInfoActivity owner;

    NewsImageCallback(NewsInfoActivity newsInfoActivity) {
        owner = newsInfoActivity;
    }

    @Override
    public void onImageLoaded(Drawable imageDrawable, String imageUrl) {
        if (owner.imageView != null) {
            if (imageDrawable != null) {
                owner.imageView.setBackgroundDrawable(imageDrawable);
            }
        }
    }

}
