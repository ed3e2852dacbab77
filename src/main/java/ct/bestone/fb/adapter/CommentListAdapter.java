/*
 * Binds a list of Contact objects to comment rows showing content, time and a source line. getView
 * inflates the row layout once per recycled view, keeps its three labels in a CommentHolder set as
 * the view's tag, and refills them from the item at each position.
 */
package ct.bestone.fb.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import ct.bestone.fb.activity.R;
import ct.bestone.fb.model.Contact;

import java.util.List;

public final class CommentListAdapter extends ArrayAdapter {
	private Context context;
	private LayoutInflater inflater;
	ListView listView;

	public CommentListAdapter(Context context, List items, ListView listView) {
		// The 0 layout id is not used by getView below, which inflates its own layout.
		super(context, 0, items);
		this.context = context;
		this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		this.listView = listView;
	}

	@Override
	public long getItemId(int position) {
		// Every row reports id 0.
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		CommentHolder holder = null;
		if (convertView == null) {
			holder = new CommentHolder(this);
			convertView = inflater.inflate(R.layout.commend_listview, null);

			holder.content = (TextView) convertView.findViewById(R.id.context);
			holder.time = (TextView) convertView.findViewById(R.id.time);
			holder.from = (TextView) convertView.findViewById(R.id.from);

			convertView.setTag(holder);
		} else {
			holder = (CommentHolder) convertView.getTag();
		}
		// Every list item must be a Contact; any other type fails this cast.
		Contact contact = (Contact) this.getItem(position);
		holder.content.setText(contact.getCommContent());
		holder.time.setText(contact.getCommTime());
		// String concatenation turns a null userSource into the text "null" after the prefix.
		holder.from.setText("来自：" + contact.getUserSource());
		return convertView;
	}
}
