/*
 * GalleryAdapter implements this to put the image on the view whose tag equals imageUrl.
 */
package ct.bestone.fb.api;

import android.graphics.drawable.Drawable;

/**
 * Receives an image that ImageLoader fetched in the background, on the UI thread. The drawable is
 * null when the image could not be had.
 */
public interface ImageCallback {
	void onImageLoaded(Drawable imageDrawable, String imageUrl);
}
