/*
 * Works like AnswerdListAdapter but for Book items, reusing its mark method so a searched keyword
 * shows red in the law title.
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
import ct.bestone.fb.model.Book;

import java.util.List;

/**
 * Lists Book items (law articles): title getTitle(), time getSendTime(); a search keyword held in
 * getKeyword() is marked in the title.
 */
public final class LawCommonAdapter extends ArrayAdapter {

	/**
	 * listView is accepted but not stored; resource 0 is unused because getView inflates its own
	 * rows.
	 */
	public LawCommonAdapter(Context context, List items, ListView listView) {
		super(context, 0, items);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = LayoutInflater.from(getContext()).inflate(R.layout.list_title_item, null);
		}
		// Items must be Book objects. Both texts are reset on every call so a recycled row never
		// shows the previous law.
		Book law = (Book) getItem(position);
		((TextView) convertView.findViewById(R.id.text_title)).setText(AnswerdListAdapter.mark(law.getTitle(), law.getKeyword()));
		((TextView) convertView.findViewById(R.id.text_time)).setText(law.getSendTime());
		return convertView;
	}
}
