/*
 * Tracks scrolling of TimePickerPopup's begin wheel: it sets a flag while the wheel moves and,
 * when it stops, stores the settled item in beginIndex for the confirm button.
 */
package ct.bestone.fb.view;

import ct.bestone.fb.weelview.WheelScrollListener;

final class CountryWheelScrollListener implements WheelScrollListener {
	CountryWheelScrollListener(TimePickerPopup timePickerPopup) {
		this.owner = timePickerPopup;
	}

	@Override
	public final void onScrollStarted() {
		owner.beginScrolling = true;
	}

	@Override
	public final void onScrollFinished() {
		owner.beginScrolling = false;
		owner.beginIndex = owner.beginWheel.getCurrentItem();
	}

	private final TimePickerPopup owner;
}
