/*
 * Plain view holder for LawcAdapter rows; its view fields start null and are public to be assigned
 * from outside.
 */
package ct.bestone.fb.adapter;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * Caches the views of a case-category row across recycling.
 */
final class LawcHolder {
	/**
	 * Back reference to the owning adapter, fixed at construction.
	 */
	final LawcAdapter adapter;

	LawcHolder(LawcAdapter adapter) {
		super();
		this.adapter = adapter;
	}

	public ImageView icon;
	public TextView name;
	public TextView summary;
	public ImageView button;
	public TextView id;
}
