package ct.bestone.fb.view;

import android.view.View;
import android.widget.AdapterView;

final class SortItemClickListener implements AdapterView.OnItemClickListener {
  final ScreenPopupMenu owner;

  SortItemClickListener(ScreenPopupMenu screenpopupmenu) {
    owner = screenpopupmenu;
  }

  /**
   * Stores the tapped item, reports it with its zero-based index, then closes. The listener must
   * be set first.
   */
  public final void onItemClick(AdapterView adapterview, View view, int i, long l) {
    owner.selectedText = owner.items[i];
    owner.listener.onSelected(owner.selectedText,i);
    owner.popupWindow.dismiss();
  }
}
