/*
 * Shows a fixed 11-row list whose icon, name and summary come from static CaseCategory arrays
 * indexed by position. getView inflates the row layout only for new rows, caches five child views
 * in a LawcHolder tag, and fills three of them plus a button image on each call.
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
import ct.bestone.fb.model.CaseCategory;

public final class LawcAdapter extends BaseAdapter {
	private Context context;
	private LayoutInflater inflater;

	public LawcAdapter(Context context) {
		this.context = context;
		inflater = LayoutInflater.from(this.context);
	}

	@Override
	public int getCount() {
		// The count is fixed, so CaseCategory.iconIds, disputeTypeNames and lawDetails must each
		// hold at least 11 entries, or getView indexes past an array's end.
		return 11;
	}

	@Override
	public Object getItem(int position) {
		return position;
	}

	@Override
	public long getItemId(int position) {
		// Ids equal positions, 0 to 10.
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		LawcHolder holder = null;
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.lawc_item, null);
			holder = new LawcHolder(this);
			holder.icon = (ImageView) convertView.findViewById(R.id.lawc_item_imgView);
			holder.name = (TextView) convertView.findViewById(R.id.lawc_item_name);
			holder.summary = (TextView) convertView.findViewById(R.id.lawc_item_summary);
			holder.button = (ImageView) convertView.findViewById(R.id.lawc_item_imgBtn);
			holder.id = (TextView) convertView.findViewById(R.id.lawc_item_id);
			convertView.setTag(holder);
		} else {
			holder = (LawcHolder) convertView.getTag();
		}
		holder.icon.setImageResource(CaseCategory.iconIds[position]);
		holder.name.setText(CaseCategory.disputeTypeNames[position]);
		holder.summary.setText(CaseCategory.lawDetails[position]);
		// The same button image is set on every row, whatever the position.
		holder.button.setImageResource(R.drawable.btn_go_n);
		return convertView;
	}
}
