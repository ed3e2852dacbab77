/*
 * Tracks scrolling of TimePickerPopup's go wheel: it sets a flag while the wheel moves and, when
 * it stops, stores the settled item in goIndex for the confirm button.
 */
package ct.bestone.fb.view;

import ct.bestone.fb.weelview.WheelScrollListener;

final class CityWheelScrollListener implements WheelScrollListener {
	CityWheelScrollListener(TimePickerPopup timePickerPopup) {
		this.owner = timePickerPopup;
	}

	@Override
	public final void onScrollStarted() {
		owner.goScrolling = true;
	}

	@Override
	public final void onScrollFinished() {
		owner.goScrolling = false;
		owner.goIndex = owner.goWheel.getCurrentItem();
	}

	private final TimePickerPopup owner;
}
