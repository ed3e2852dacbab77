/*
 * Rows are recycled: getView inflates the layout only when convertView is null, and keeps five
 * child views in a HotUserHolder as the tag. Each call then writes content and a source line, and
 * picks one of two full styles. A type equal to "0" gives a plain title and the gray style; any
 * other value, null included, gives a bracketed title and the blue style.
 */
package ct.bestone.fb.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import ct.bestone.fb.activity.R;
import ct.bestone.fb.model.Applicant;

import java.util.List;

/**
 * Lists Applicant items, styling each row gray or blue depending on getRightsInforType().
 */
public final class HotUserAdapter extends ArrayAdapter {
	private Context context;
	private LayoutInflater inflater;
	ListView listView;

	public HotUserAdapter(Context context, List items, ListView listView) {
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
		HotUserHolder holder = null;
		if (convertView == null) {
			holder = new HotUserHolder(this);
			convertView = inflater.inflate(R.layout.hot_user_listview, null);

			holder.title = (TextView) convertView.findViewById(R.id.title);
			holder.content = (TextView) convertView.findViewById(R.id.content);
			holder.user = (TextView) convertView.findViewById(R.id.user);
			holder.layout = (LinearLayout) convertView.findViewById(R.id.ll_hotuserinfo);
			holder.image = (ImageView) convertView.findViewById(R.id.image);

			convertView.setTag(holder);
		} else {
			holder = (HotUserHolder) convertView.getTag();
		}

		// Every list item must be an Applicant, since each is cast here.
		Applicant user = (Applicant) this.getItem(position);
		holder.content.setText(user.getCommContent());
		// For example, source "X" gives "来自X的用户"; a null source shows as "null" inside that text.
		holder.user.setText("来自" + user.getSource() + "的用户");

		// "0".equals keeps a null type out of a NullPointerException and sends it to the blue
		// branch, titled "[null]" plus the title.
		if ("0".equals(user.getRightsInforType())) {
			holder.title.setText(user.getTitle());
			holder.layout.setBackgroundResource(R.drawable.bg_hot_gray);
			holder.image.setImageResource(R.drawable.hot_gray);
			// Each branch sets the title, background, icon and text colour, so a recycled row
			// never mixes the other style's parts.
			holder.title.setTextColor(context.getResources().getColor(R.color.black));
		} else {
			// For example, rightsInforType "3" and title "abc" give "[3]abc".
			holder.title.setText("[" + user.getRightsInforType() + "]" + user.getTitle());
			holder.layout.setBackgroundResource(R.drawable.bg_hot_blue);
			holder.image.setImageResource(R.drawable.hot_blue);
			holder.title.setTextColor(context.getResources().getColor(R.color.white));
		}

		return convertView;
	}

}
