/*
 * Closes the rights type popup when Back or Menu reaches its content view, making the popup
 * unfocusable before dismissing it; other keys are ignored.
 */
package ct.bestone.fb.view;

import android.view.KeyEvent;
import android.view.View;

final class RightsTypePopupKeyListener implements View.OnKeyListener {
  final RightsTypePopup owner;

  RightsTypePopupKeyListener(RightsTypePopup popup) {
    owner = popup;
  }

  public final boolean onKey(View view, int keyCode, KeyEvent keyEvent){
    if (keyCode == KeyEvent.KEYCODE_BACK)
    {
      owner.popupWindow.setFocusable(false);
      owner.popupWindow.dismiss();
    } else {
        if(keyCode == KeyEvent.KEYCODE_MENU){
          owner.popupWindow.setFocusable(false);
          owner.popupWindow.dismiss();
        }
    }
    // Every key is returned as unconsumed, including the two that closed the popup.
    return false;
  }
}
