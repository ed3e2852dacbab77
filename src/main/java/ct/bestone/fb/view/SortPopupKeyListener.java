/*
 * Closes the sort popup when Back or Menu reaches its content view, turning off focus before
 * dismissing; other keys do nothing.
 */
package ct.bestone.fb.view;

import android.view.KeyEvent;
import android.view.View;

final class SortPopupKeyListener implements View.OnKeyListener {
  final SortPopupWindow owner;

  SortPopupKeyListener(SortPopupWindow popup) {
    owner = popup;
  }

  public final boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
    if (keyCode == KeyEvent.KEYCODE_BACK)
    {
      owner.popupWindow.setFocusable(false);
      owner.popupWindow.dismiss();
    } else {
        if (keyCode == KeyEvent.KEYCODE_MENU)
        {
          owner.popupWindow.setFocusable(false);
          owner.popupWindow.dismiss();
        }
    }
    // Always returns false, so the key counts as unhandled and continues on to other handlers.
    return false;
  }
}
