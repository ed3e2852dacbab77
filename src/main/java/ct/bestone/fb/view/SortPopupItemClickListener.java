/*
 * Handles a row tap in the sort popup: looks up the tapped row's name, reports it to the popup's
 * listener, then dismisses the popup.
 */
package ct.bestone.fb.view;

import android.view.View;
import android.widget.AdapterView;

final class SortPopupItemClickListener implements
		AdapterView.OnItemClickListener {
	final SortPopupWindow owner;

	SortPopupItemClickListener(SortPopupWindow popup) {
		owner = popup;
	}

	public final void onItemClick(AdapterView parent, View view, int position,
			long id) {
		// Indexes sortNames, the array the adapter was built from, so the position maps to the
		// displayed row.
		owner.selectedText = owner.sortNames[position];
		// The position is zero-based; the listener must be set before any tap.
		owner.listener.onSelected(owner.selectedText, position);
		owner.popupWindow.dismiss();
	}
}
