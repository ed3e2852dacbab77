/*
 * Renders each collected Note as a title-and-time row, inflating list_title_item only when no
 * recycled view is offered.
 */
package ct.bestone.fb.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import ct.bestone.fb.activity.R;
import ct.bestone.fb.model.Note;

import java.util.List;

/**
 * Lists collected items (Note): title getTitle(), time getSendTime().
 */
public final class CollectListAdapter extends ArrayAdapter {

	public CollectListAdapter(Context context, List items) {
		super(context, 0, items);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = LayoutInflater.from(getContext()).inflate(R.layout.list_title_item, null);
		}
		// Items must be Note objects, or this cast fails when the row is drawn. Both texts are
		// reset on each call because recycled rows keep their old content.
		Note note = (Note) getItem(position);
		((TextView) convertView.findViewById(R.id.text_title)).setText(note.getTitle());
		((TextView) convertView.findViewById(R.id.text_time)).setText(note.getSendTime());
		return convertView;
	}
}
