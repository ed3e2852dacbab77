/*
 * Binds a list of Applicant objects to rows with a bracketed type and title line and a content
 * line. getView inflates the layout only for new rows, caches both labels in a HotLawyerHolder as
 * the view's tag, and rewrites them from the item at each position, so reused rows never show
 * stale text.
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
import ct.bestone.fb.model.Applicant;

import java.util.List;

public final class HotLawyerAdapter extends ArrayAdapter {
	private Context context;
	private LayoutInflater inflater;
	ListView listView;

	public HotLawyerAdapter(Context context, List items, ListView listView) {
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
		HotLawyerHolder holder = null;
		if (convertView == null) {
			holder = new HotLawyerHolder(this);
			convertView = inflater.inflate(R.layout.hot_lawyer_listview, null);

			holder.title = (TextView) convertView.findViewById(R.id.title);
			holder.content = (TextView) convertView.findViewById(R.id.content);

			convertView.setTag(holder);
		} else {
			holder = (HotLawyerHolder) convertView.getTag();
		}

		// Every list item must be an Applicant for this cast to succeed.
		Applicant lawyer = (Applicant) this.getItem(position);
		// For example, rightsInforType "5" and title "abc" give "[5]abc". A null part shows as
		// "null".
		holder.title.setText("[" + lawyer.getRightsInforType() + "]" + lawyer.getTitle());
		// Content is set on every call, so a recycled row is always overwritten.
		holder.content.setText(lawyer.getCommContent());

		return convertView;
	}

}
