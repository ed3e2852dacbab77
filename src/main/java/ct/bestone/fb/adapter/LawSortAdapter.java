/*
 * Shows a fixed String array as a list of single-label rows. The row count is the array length and
 * each row shows the string at its position. Rows are recycled through a LawSortHolder stored as
 * the view's tag.
 */
package ct.bestone.fb.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import ct.bestone.fb.activity.R;

public final class LawSortAdapter extends BaseAdapter {

	private String items[];
	private LayoutInflater inflater;
	private Context context;

	public LawSortAdapter(Context context, String items[]) {
		this.context = context;
		inflater = LayoutInflater.from(this.context);
		this.items = items;

	}

	@Override
	public int getCount() {
		return items.length;
	}

	@Override
	public Object getItem(int position) {
		// Returns the position itself, boxed, not the string shown at that position.
		return position;
	}

	@Override
	public long getItemId(int position) {
		// Ids equal positions, so each row's id is unique within the array.
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		LawSortHolder holder = null;
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.pop_lawsort_item, null);
			holder = new LawSortHolder(this);
			holder.name = (TextView) convertView.findViewById(R.id.name);
			convertView.setTag(holder);
		} else {
			holder = (LawSortHolder) convertView.getTag();
		}
		// The label is rewritten on every call, so a recycled row shows its new position's string.
		holder.name.setText(items[position]);
		return convertView;
	}

}
