/*
 * Click handler for TimePickerPopup's cancel button; it dismisses the popup without saving either
 * wheel.
 */
package ct.bestone.fb.view;

import android.view.View;

final class TimeCancelListener implements View.OnClickListener {
	TimeCancelListener(TimePickerPopup timePickerPopup) {
		this.owner = timePickerPopup;
	}

	@Override
	public final void onClick(View view) {
		owner.popupWindow.dismiss();
	}

	private final TimePickerPopup owner;
}
