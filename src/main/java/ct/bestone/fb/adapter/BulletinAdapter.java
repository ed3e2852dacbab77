/*
 * Binds a list of Evidence objects to ListView rows, one row per item. getView inflates the row
 * layout only when the list offers no view to recycle. It caches the three child views in a
 * BulletinHolder stored as the view's tag. It then fills the title and the comment-count text, and
 * sets an image background picked from the item's type string. Every list item must be an
 * Evidence, since getView casts each one.
 */
package ct.bestone.fb.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import ct.bestone.fb.activity.R;
import ct.bestone.fb.model.Evidence;

import java.util.List;

/**
 * Lists Evidence items with a title, text and an image chosen by getInforType().
 */
public final class BulletinAdapter extends ArrayAdapter {

	private Context context;
	ListView listView;
	private LayoutInflater inflater;

	public BulletinAdapter(Context context, List items, ListView listView) {
		super(context, 0, items);
		this.context = context;
		this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		this.listView = listView;
	}

	@Override
	public long getItemId(int position) {
		// Every position reports id 0 whatever its index.
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		BulletinHolder holder = null;
		// A null convertView means there is no row to reuse; otherwise the holder saved by an
		// earlier call is read back from the tag and the findViewById lookups are skipped.
		if (convertView == null) {
			holder = new BulletinHolder(this);
			convertView = inflater.inflate(R.layout.hot_bulletin_listview, null);

			holder.title = (TextView) convertView.findViewById(R.id.title);
			holder.text = (TextView) convertView.findViewById(R.id.text_comm);
			holder.image = (ImageView) convertView.findViewById(R.id.image);

			convertView.setTag(holder);
		} else {
			holder = (BulletinHolder) convertView.getTag();
		}

		// The position indexes the list passed to the constructor, whose entries are cast here.
		Evidence evidence = (Evidence) this.getItem(position);
		holder.title.setText(evidence.getTitle());
		holder.text.setText(evidence.getCommNum());

		holder.image.setTag(evidence.getInforType());

		// Only types "1" and "2" set a background. Any other type, including null, clears it, so a
		// recycled row does not keep the previous item's.
		if ("1".equals(evidence.getInforType())) {
			holder.image.setBackgroundResource(R.drawable.bg_bulletin_news);
		} else if ("2".equals(evidence.getInforType())) {
			holder.image.setBackgroundResource(R.drawable.bg_bulletin_rights);
		} else {
			holder.image.setBackgroundResource(0);
		}

		return convertView;
	}
}
