package ct.bestone.fb.view;

import android.view.KeyEvent;
import android.view.View;

final class SortPopupKeyListener implements View.OnKeyListener {
  final SortPopupWindow owner;

  SortPopupKeyListener(SortPopupWindow sortpopupwindow) {
    owner = sortpopupwindow;
  }

  /**
   * Back and Menu both drop focus and close the popup. Returning false still lets other handlers
   * see the key.
   */
  public final boolean onKey(View view, int i, KeyEvent keyevent) {
    if (i == KeyEvent.KEYCODE_BACK)
    {
      owner.popupWindow.setFocusable(false);
      owner.popupWindow.dismiss();
    } else {
        // KeyEvent.KEYCODE_MENU
        if (i == 82)
        {
          owner.popupWindow.setFocusable(false);
          owner.popupWindow.dismiss();
        }
    }
    return false;
  }
}
