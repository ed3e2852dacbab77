/*
 * Key listener for AddressPopup's content view: Back or Menu drops the popup's focus and dismisses
 * it, and returning false leaves the key for other handlers.
 */
package ct.bestone.fb.view;

import android.view.KeyEvent;
import android.view.View;

final class AddressKeyListener implements View.OnKeyListener {
	AddressKeyListener(AddressPopup addressPopup) {
		this.owner = addressPopup;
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

	private final AddressPopup owner;
}
