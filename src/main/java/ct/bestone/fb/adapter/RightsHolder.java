/*
 * Caches one rights row's title, photo, browse, comment, time and address views, plus the adapter
 * that built it.
 */
package ct.bestone.fb.adapter;

import android.widget.ImageView;
import android.widget.TextView;

public final class RightsHolder {
	final RightsListAdapter adapter;

	public RightsHolder(RightsListAdapter adapter) {
		super();
		this.adapter = adapter;
	}

	public TextView title;
	public ImageView photo;
	public TextView browse;
	public TextView comment;
	public TextView time;
	public TextView address;
}
