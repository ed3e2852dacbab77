/*
 * Closes the income popup when the Back or Menu key reaches its content view, making it
 * unfocusable first; any other key is left alone.
 */
package ct.bestone.fb.view;

import android.view.KeyEvent;
import android.view.View;

final class IncomePopupKeyListener  implements View.OnKeyListener {
  final IncomePopupWindow owner;

  IncomePopupKeyListener(IncomePopupWindow popup) {
    owner = popup;
  }

  public final boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
	if (keyCode == KeyEvent.KEYCODE_BACK) {
      owner.popupWindow.setFocusable(false);
      owner.popupWindow.dismiss();
    } else {
      if(keyCode == KeyEvent.KEYCODE_MENU){
        owner.popupWindow.setFocusable(false);
        owner.popupWindow.dismiss();
      }
    }
    // Returning false leaves every key unconsumed, so other handlers still see it even after the
    // dismiss.
    return false;
  }
}
