/*
 * Holds a hot-user row's title, content and user labels, its background layout and icon, plus the
 * adapter that built it.
 */
package ct.bestone.fb.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class HotUserHolder {
	final HotUserAdapter adapter;

	public HotUserHolder(HotUserAdapter adapter) {
		super();
		this.adapter = adapter;
	}
	
	public TextView title;
	public TextView content;
	public TextView user;
	public LinearLayout layout;
    ImageView image;

}
