/*
 * Shows a list of String arrays as city rows, reading items straight from the list by position.
 * Each array's third element is the label. An arrow appears only when arrow display is on and the
 * first two elements differ. Rows are recycled through a CityHolder kept as the view's tag.
 */
package ct.bestone.fb.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import ct.bestone.fb.activity.R;

import java.util.List;

public final class CityListAdapter extends BaseAdapter {
	List items;
	private Context context;
	private LayoutInflater inflater;

	/**
	 * 显示箭头
	 */
	private boolean showArrow;

	public CityListAdapter(Context context, List items, boolean showArrow) {
		this.context = context;
		this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		this.items = items;
		this.showArrow = showArrow;
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		// Returns null for every position; getView reads the list itself instead of calling this.
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		CityHolder holder = null;
		if (convertView == null) {
			holder = new CityHolder(this);
			convertView = inflater.inflate(R.layout.adapter_choosecity, null);

			holder.cityName = (TextView) convertView.findViewById(R.id.text_city);
			holder.arrowIcon = (ImageView) convertView.findViewById(R.id.iv_go);

			convertView.setTag(holder);
		} else {
			holder = (CityHolder) convertView.getTag();
		}

		// Each item must be a String array of at least three elements; for example, {"a","b","X"}
		// shows the label X.
		holder.cityName.setText(((String[]) items.get(position))[2]);

		// 前两项相同时不显示箭头
		if (this.showArrow && !((String[]) items.get(position))[0].equals(((String[]) items.get(position))[1])) {
			// With showArrow true, {"a","b","X"} reaches here and {"a","a","X"} takes the GONE
			// branch; with showArrow false every row takes GONE.
			holder.arrowIcon.setVisibility(View.VISIBLE);
		} else {
			// Both branches set visibility, so a recycled row never keeps the arrow state of the
			// item it showed before; GONE also frees the icon's space.
			holder.arrowIcon.setVisibility(View.GONE);
		}
		return convertView;
	}
}
