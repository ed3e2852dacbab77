package ct.bestone.fb.view;

import android.view.View;
import android.widget.AdapterView;

final class SortPopupItemClickListener implements
		AdapterView.OnItemClickListener {
	final SortPopupWindow owner;

	SortPopupItemClickListener(SortPopupWindow sortpopupwindow) {
		owner = sortpopupwindow;
	}

	/**
	 * Reports the tapped name with its zero-based index, then closes. The listener must already be
	 * set.
	 */
	public final void onItemClick(AdapterView adapterview, View view, int i,
			long l) {
		owner.selectedText = owner.sortNames[i];
		owner.listener.onSelected(owner.selectedText, i);
		owner.popupWindow.dismiss();
	}
}
