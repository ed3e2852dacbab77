/*
 * Caches one news row's title, photo, browse count, comment count and time views, plus the adapter
 * that built it.
 */
package ct.bestone.fb.adapter;

import android.widget.ImageView;
import android.widget.TextView;

public final class NewsHolder {
	final NewsListAdapter adapter;

	public NewsHolder(NewsListAdapter adapter) {
		super();
		this.adapter = adapter;
	}

	public TextView title;
	public ImageView photo;
	public TextView browse;
	public TextView comment;
	public TextView time;
}
