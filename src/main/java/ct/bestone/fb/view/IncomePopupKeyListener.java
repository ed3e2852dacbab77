package ct.bestone.fb.view;

import android.view.KeyEvent;
import android.view.View;

final class IncomePopupKeyListener  implements View.OnKeyListener {
  final IncomePopupWindow owner;

  IncomePopupKeyListener(IncomePopupWindow incomepopupwindow) {
    owner = incomepopupwindow;
  }

  /**
   * Back and Menu both drop focus and dismiss. Returning false leaves the key to other handlers.
   */
  public final boolean onKey(View view, int i, KeyEvent keyevent) {
	if (i == KeyEvent.KEYCODE_BACK) {
      owner.popupWindow.setFocusable(false);
      owner.popupWindow.dismiss();
    } else {
      if(i == KeyEvent.KEYCODE_MENU){
        owner.popupWindow.setFocusable(false);
        owner.popupWindow.dismiss();
      }
    }
    return false;
  }
}
