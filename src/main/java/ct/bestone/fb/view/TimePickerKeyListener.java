/*
 * Key listener on TimePickerPopup's content view: Back or Menu drops the window's focus and
 * dismisses it, and returning false leaves the key for other handlers.
 */
package ct.bestone.fb.view;

import android.view.KeyEvent;
import android.view.View;

final class TimePickerKeyListener implements View.OnKeyListener {
	TimePickerKeyListener(TimePickerPopup timePickerPopup) {
		this.owner = timePickerPopup;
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

	private final TimePickerPopup owner;
}
