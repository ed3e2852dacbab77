/*
 * Holds a hot-lawyer row's title and content labels and the adapter that built it.
 */
package ct.bestone.fb.adapter;

import android.widget.TextView;

public final class HotLawyerHolder {
	final HotLawyerAdapter adapter;

	public HotLawyerHolder(HotLawyerAdapter adapter) {
		super();
		this.adapter = adapter;
	}
	
	public TextView title;
	public TextView content;

}
