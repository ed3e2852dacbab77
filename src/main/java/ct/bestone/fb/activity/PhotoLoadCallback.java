/*
 * Takes a drawable delivered through ImageCallback and sets it as PhotoPopupDialog's image
 * background. If the drawable or the view is null, it does nothing and the current background
 * stays.
 */
package ct.bestone.fb.activity;

import android.graphics.drawable.Drawable;

import ct.bestone.fb.api.ImageCallback;

final class PhotoLoadCallback implements ImageCallback
{
	final PhotoPopupDialog dialog;

	PhotoLoadCallback(PhotoPopupDialog dialog)
	{
		this.dialog=dialog;
	}

	@Override
	public final void onImageLoaded(Drawable imageDrawable, String imageUrl )
	{
		if ((dialog.imageView!=null)&&(imageDrawable!=null))
		{
			dialog.imageView.setBackgroundDrawable(imageDrawable);
		}
	}
}
