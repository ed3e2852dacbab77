package ct.bestone.fb.view;

import android.view.View;
import android.widget.AdapterView;

final class IncomeItemClickListener implements AdapterView.OnItemClickListener {
  final IncomePopupWindow owner;

  IncomeItemClickListener(IncomePopupWindow incomepopupwindow){
    owner = incomepopupwindow;
  }

  /**
   * Shifts the index to one-based before reporting: the first row gives 1, unlike the sort popups.
   */
  public final void onItemClick(AdapterView adapterview, View view, int i, long l){
    owner.selectedText = owner.items[i];
    owner.listener.onSelected(owner.selectedText,i+1);
    owner.popupWindow.dismiss();
  }
}
