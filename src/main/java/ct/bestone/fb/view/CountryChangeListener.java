/*
 * Selection listener that TimePickerPopup registers on its begin wheel; it only keeps the popup.
 */
package ct.bestone.fb.view;

import ct.bestone.fb.weelview.WheelSelectionListener;

final class CountryChangeListener implements WheelSelectionListener {
	CountryChangeListener(TimePickerPopup timePickerPopup) {
		this.owner = timePickerPopup;
	}

	private final TimePickerPopup owner;
}
