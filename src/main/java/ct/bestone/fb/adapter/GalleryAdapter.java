/*
 * Feeds a UserGallery with one full-size ImageView per Order and loads each large photo through
 * ImageLoader. A photo that is already cached shows at once. Otherwise the default picture shows
 * until onImageLoaded finds the view again by its URL tag and swaps in the download.
 */
package ct.bestone.fb.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Gallery;
import android.widget.ImageView;

import ct.bestone.fb.activity.R;
import ct.bestone.fb.api.ImageCallback;
import ct.bestone.fb.api.ImageLoader;
import ct.bestone.fb.model.Order;
import ct.bestone.fb.view.UserGallery;

import java.util.List;

/**
 * Shows the large image (getLphoto()) of each Order in the gallery; getItem returns the Order.
 */
public final class GalleryAdapter extends BaseAdapter implements ImageCallback {
	private Context context;
	private List items;
	private UserGallery gallery;
	/**
	 * Each adapter has its own loader, but the memory cache behind it is static and so shared with
	 * every other loader.
	 */
	private ImageLoader imageLoader = new ImageLoader();

	public GalleryAdapter(Context context, List items, UserGallery gallery) {
		this.context = context;
		this.items = items;
		this.gallery = gallery;
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ImageView imageView = (ImageView) convertView;
		if (imageView == null) {
			imageView = new ImageView(context);
			imageView.setLayoutParams(new Gallery.LayoutParams(Gallery.LayoutParams.MATCH_PARENT, Gallery.LayoutParams.MATCH_PARENT));
		}
		String url = ((Order) items.get(position)).getLphoto();
		// 图片未能立即取得时先显示默认图片，之后由回调设置
		imageView.setTag(url);
		Drawable cacheImage = imageLoader.loadImage(url, imageView, this);
		if (cacheImage == null) {
			imageView.setBackgroundResource(R.drawable.iv_news_normal);
		} else {
			imageView.setBackgroundDrawable(cacheImage);
		}
		return imageView;
	}

	@Override
	public void onImageLoaded(Drawable imageDrawable, String imageUrl) {
		View imageView = gallery.findViewWithTag(imageUrl);
		// A null drawable means the download failed, so the default picture stays.
		if (imageView != null && imageDrawable != null) {
			imageView.setBackgroundDrawable(imageDrawable);
		}
	}
}
