/*
 * Binds a list of Order objects to news rows with four text fields and a photo. getView reuses
 * rows through a NewsHolder tag. It tags the photo view with the image url, then asks the
 * adapter's ImageLoader for the image. When the loader returns a drawable it is shown at once.
 * Otherwise a default background is set, and a NewsImageCallback finds the view by that url tag
 * later.
 */
package ct.bestone.fb.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import ct.bestone.fb.activity.R;
import ct.bestone.fb.api.ImageLoader;
import ct.bestone.fb.model.Order;

import java.util.List;

/**
 * Lists Order items, each row with text fields and an image fetched by getSphoto().
 */
public final class NewsListAdapter extends ArrayAdapter {
	private Context context;
	private LayoutInflater inflater;
	/**
	 * One loader serves every row of this adapter.
	 */
	ImageLoader imageLoader;
	ListView listView;

	public NewsListAdapter(Context context, List items, ListView listView) {
		super(context, 0, items);
		this.context = context;
		this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		this.listView = listView;
		imageLoader = new ImageLoader();
	}

	@Override
	public long getItemId(int position) {
		// Every row reports id 0.
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		NewsHolder holder = null;
		if (convertView == null) {
			holder = new NewsHolder(this);
			convertView = inflater.inflate(R.layout.adapter_choosenews, null);

			holder.title = (TextView) convertView.findViewById(R.id.text_title);
			holder.photo = (ImageView) convertView.findViewById(R.id.iv_photo);
			holder.browse = (TextView) convertView.findViewById(R.id.text_browse);
			holder.comment = (TextView) convertView.findViewById(R.id.text_comm);
			holder.time = (TextView) convertView.findViewById(R.id.text_time);

			convertView.setTag(holder);
		} else {
			holder = (NewsHolder) convertView.getTag();
		}

		// Every list item must be an Order, since each is cast here.
		Order news = (Order) this.getItem(position);
		holder.title.setText(news.getTitle());
		holder.browse.setText(news.getBrowseNum());
		holder.comment.setText(news.getCommNum());
		holder.time.setText(news.getSendTime());

		// 图片未能立即取得时先显示默认图片，之后由回调设置
		holder.photo.setTag(news.getSphoto());
		// The url tag must be set before this call, because the callback locates the photo view
		// only through findViewWithTag on that url.
		Drawable cacheImage = imageLoader.loadImage(news.getSphoto(), holder.photo, new NewsImageCallback(this));
		if (cacheImage == null) {
			// Setting the default on a miss also clears any photo a recycled row still shows from
			// its earlier item.
			holder.photo.setBackgroundResource(R.drawable.iv_news_normal);
		} else {
			holder.photo.setBackgroundDrawable(cacheImage);
		}
		return convertView;
	}
}
