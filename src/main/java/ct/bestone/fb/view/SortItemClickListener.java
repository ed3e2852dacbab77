/*
 * Handles a row tap in a ScreenPopupMenu: records the row's text from the owner's items, reports
 * it with its position, then closes the menu.
 */
package ct.bestone.fb.view;

import android.view.View;
import android.widget.AdapterView;

final class SortItemClickListener implements AdapterView.OnItemClickListener {
  final ScreenPopupMenu owner;

  SortItemClickListener(ScreenPopupMenu popup) {
    owner = popup;
  }

  public final void onItemClick(AdapterView parent, View view, int position, long id) {
    owner.selectedText = owner.items[position];
    // The position is passed unchanged, counted from 0, while the income list adds 1.
    owner.listener.onSelected(owner.selectedText,position);
    owner.popupWindow.dismiss();
  }
}
