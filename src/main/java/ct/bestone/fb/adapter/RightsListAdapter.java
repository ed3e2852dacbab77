/*
 * Binds a list of Form objects to rights rows with five text fields and a photo. Rows are reused
 * through a RightsHolder tag. Each call writes the texts, then tags the photo view with the item's
 * image url and asks the ImageLoader for the image. A drawable returned at once is shown directly.
 * Otherwise a default background stays until a RightsImageCallback finds the view by that url tag.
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
import ct.bestone.fb.model.Form;

import java.util.List;

/**
 * Lists Form items, each row with five text fields and an image fetched by getSphoto().
 */
public final class RightsListAdapter extends ArrayAdapter {

	private Context context;
	ListView listView;
	/**
	 * Created once in the constructor and shared by every row this adapter binds.
	 */
	ImageLoader imageLoader;
	private LayoutInflater inflater;

	public RightsListAdapter(Context context, List items, ListView listView) {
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
		RightsHolder holder = null;
		if (convertView == null) {
			holder = new RightsHolder(this);
			convertView = inflater.inflate(R.layout.adapter_chooserights, null);

			holder.title = (TextView) convertView.findViewById(R.id.text_title);
			holder.photo = (ImageView) convertView.findViewById(R.id.iv_photo);
			holder.browse = (TextView) convertView.findViewById(R.id.text_browse);
			holder.comment = (TextView) convertView.findViewById(R.id.text_comm);
			holder.time = (TextView) convertView.findViewById(R.id.text_time);
			holder.address = (TextView) convertView.findViewById(R.id.text_address);

			convertView.setTag(holder);
		} else {
			holder = (RightsHolder) convertView.getTag();
		}

		// Every list item must be a Form, since each is cast here.
		Form form = (Form) this.getItem(position);
		holder.title.setText(form.getTitle());
		holder.browse.setText(form.getBrowseNum());
		holder.comment.setText(form.getCommNum());
		holder.time.setText(form.getSendTime());
		// The address label is the one field this row has beyond the news row's fields.
		holder.address.setText(form.getIncidentArea());

		// 图片未能立即取得时先显示默认图片，之后由回调设置
		holder.photo.setTag(form.getSphoto());
		// The tag set just above must match the url passed here, or the callback cannot find this
		// photo view.
		Drawable cacheImage = imageLoader.loadImage(form.getSphoto(), holder.photo, new RightsImageCallback(this));
		if (cacheImage == null) {
			// Resetting to the default on a miss also removes the earlier item's photo from a
			// recycled row.
			holder.photo.setBackgroundResource(R.drawable.iv_news_normal);
		} else {
			holder.photo.setBackgroundDrawable(cacheImage);
		}
		return convertView;
	}

}
