/*
 * Binds a list of Credential objects to rows showing each area name. The row layout is inflated
 * only when no view can be recycled, and its single label is cached in a HotCityHolder stored as
 * the view's tag. Each call then writes the name of the item at that position.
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
import ct.bestone.fb.model.Credential;

import java.util.List;

public final class HotCityAdapter extends ArrayAdapter {

	private Context context;
	ListView listView;
	private LayoutInflater inflater;

	public HotCityAdapter(Context context, List items, ListView listView) {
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
		HotCityHolder holder = null;
		if (convertView == null) {
			holder = new HotCityHolder(this);
			convertView = inflater.inflate(R.layout.adapter_hotcity, null);

			holder.cityName = (TextView) convertView.findViewById(R.id.textHotCity);

			convertView.setTag(holder);
		} else {
			holder = (HotCityHolder) convertView.getTag();
		}

		// The list must hold Credential instances, since each item is cast before its area name is
		// read.
		Credential credential = (Credential) this.getItem(position);
		holder.cityName.setText(credential.getAreaName());

		return convertView;
	}

}
