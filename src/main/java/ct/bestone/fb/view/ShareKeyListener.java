/*
 * Key listener on SharePopup's content view: Back or Menu drops the window's focus and dismisses
 * it, and returning false leaves the event for other handlers.
 */
package ct.bestone.fb.view;

import android.view.KeyEvent;
import android.view.View;

final class ShareKeyListener implements View.OnKeyListener {
	ShareKeyListener(SharePopup sharePopup) {
		this.owner = sharePopup;
	}

	@Override
	public final boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			owner.popupWindow.setFocusable(false);
			owner.popupWindow.dismiss();
		} else if (keyCode == KeyEvent.KEYCODE_MENU) {
			owner.popupWindow.setFocusable(false);
			owner.popupWindow.dismiss();
		}
		return false;
	}

	private final SharePopup owner;
}
