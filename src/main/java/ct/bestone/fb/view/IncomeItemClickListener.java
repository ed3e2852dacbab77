/*
 * Handles a tap on a row of the income popup list: stores that row's text on the popup, reports it
 * to the popup's listener, then closes the popup.
 */
package ct.bestone.fb.view;

import android.view.View;
import android.widget.AdapterView;

final class IncomeItemClickListener implements AdapterView.OnItemClickListener {
  final IncomePopupWindow owner;

  IncomeItemClickListener(IncomePopupWindow popup){
    owner = popup;
  }

  public final void onItemClick(AdapterView parent, View view, int position, long id){
    owner.selectedText = owner.items[position];
    // The position sent is counted from 1, so the first row reports 1; setListener must have run
    // before any tap.
    owner.listener.onSelected(owner.selectedText,position+1);
    owner.popupWindow.dismiss();
  }
}
