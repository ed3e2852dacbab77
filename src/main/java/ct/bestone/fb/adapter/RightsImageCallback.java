/*
 * Runs when an image finishes loading for a rights row. It finds the row's photo view by matching
 * the image url against view tags in the adapter's ListView.
 */
package ct.bestone.fb.adapter;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import ct.bestone.fb.api.ImageCallback;

final class RightsImageCallback implements ImageCallback {
	final RightsListAdapter adapter;

	RightsImageCallback(RightsListAdapter adapter) {
		super();
		this.adapter = adapter;
	}

	@Override
	public void onImageLoaded(Drawable imageDrawable, String imageUrl) {
		ImageView imageView = (ImageView) adapter.listView.findViewWithTag(imageUrl);
		// A recycled row no longer carries the old url, so the lookup fails and the drawable is
		// dropped; a null drawable is dropped too.
		if (imageView != null && imageDrawable != null) {
			imageView.setBackgroundDrawable(imageDrawable);
		}
	}
}
