/*
 * Keeps one city row's name label and arrow icon, filled once by CityListAdapter and then reused
 * through the row's tag.
 */
package ct.bestone.fb.adapter;

import android.widget.ImageView;
import android.widget.TextView;

public final class CityHolder {
	final CityListAdapter adapter;

	public CityHolder(CityListAdapter adapter) {
		super();
		this.adapter = adapter;
	}

	public TextView cityName;
	public ImageView arrowIcon;
}
