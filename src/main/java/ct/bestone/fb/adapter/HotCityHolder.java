/*
 * Holds a hot-city row's name label and its adapter, kept as the row's tag.
 */
package ct.bestone.fb.adapter;

import android.widget.TextView;

public final class HotCityHolder {
	final HotCityAdapter adapter;

	public HotCityHolder(HotCityAdapter adapter) {
		super();
		this.adapter = adapter;
	}
	
	public TextView cityName;
}
