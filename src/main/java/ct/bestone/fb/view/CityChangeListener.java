/*
 * Selection listener that TimePickerPopup registers on its go wheel; it only keeps the popup.
 */
package ct.bestone.fb.view;

import ct.bestone.fb.weelview.WheelSelectionListener;

final class CityChangeListener implements WheelSelectionListener {
	CityChangeListener(TimePickerPopup timePickerPopup) {
		this.owner = timePickerPopup;
	}

	private final TimePickerPopup owner;
}
