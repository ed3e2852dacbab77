/*
 * Holds a sort-option row's label and the adapter that created it.
 */
package ct.bestone.fb.adapter;

import android.widget.TextView;

final class LawSortHolder {
	final LawSortAdapter adapter;

	LawSortHolder(LawSortAdapter adapter) {
		super();
		this.adapter = adapter;
	}

	public TextView name;
}
