/*
 * Caches one bulletin row's title, text and image views, plus the adapter that built it, so
 * recycled rows skip the view lookups.
 */
package ct.bestone.fb.adapter;

import android.widget.ImageView;
import android.widget.TextView;

public final class BulletinHolder {
	final BulletinAdapter adapter;

	public BulletinHolder(BulletinAdapter adapter) {
		super();
		this.adapter = adapter;
	}
	
	public TextView title;
	public TextView text;
	ImageView image;

}
