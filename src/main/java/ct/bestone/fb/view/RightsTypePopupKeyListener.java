package ct.bestone.fb.view;

import android.view.KeyEvent;
import android.view.View;

final class RightsTypePopupKeyListener implements View.OnKeyListener {
  final RightsTypePopup owner;

  RightsTypePopupKeyListener(RightsTypePopup rightstypepopup) {
    owner = rightstypepopup;
  }

  /**
   * Back and Menu both drop focus and close the popup. Returning false passes the key on.
   */
  public final boolean onKey(View view, int i, KeyEvent keyevent){
    if (i == KeyEvent.KEYCODE_BACK)
    {
      owner.popupWindow.setFocusable(false);
      owner.popupWindow.dismiss();
    } else {
        // KEYCODE_MENU
        if(i == 82){
          owner.popupWindow.setFocusable(false);
          owner.popupWindow.dismiss();
        }
    }
    return false;
  }
}
