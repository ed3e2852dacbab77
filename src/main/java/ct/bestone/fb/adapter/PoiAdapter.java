/*
 * Shows each found place as a single name row, using the pop_lawsort_item layout.
 */
package ct.bestone.fb.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import ct.bestone.fb.activity.R;
import ct.bestone.fb.model.Party;

import java.util.List;

/**
 * Lists the places a search found (Party items), one name per row.
 */
public final class PoiAdapter extends ArrayAdapter {

	private LayoutInflater inflater;

	public PoiAdapter(Context context, List items) {
		super(context, 0, items);
		// The inflater is fetched once here rather than on every getView call.
		this.inflater = LayoutInflater.from(context);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Items must be Party objects. The name is reset on every call because recycled rows keep
		// their old text.
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.pop_lawsort_item, null);
		}
		((TextView) convertView.findViewById(R.id.name)).setText(((Party) getItem(position)).getName());
		return convertView;
	}
}
