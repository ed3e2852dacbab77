/*
 * Wheel adapter that lists TimePickerPopup's timeOptions strings, one per item, which gives both
 * time wheels 24 entries.
 */
package ct.bestone.fb.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import ct.bestone.fb.weelview.WheelAdapter;

final class WheelAdapterImpl extends WheelAdapter {
	protected WheelAdapterImpl(TimePickerPopup timePickerPopup, Context context) {
		super(context);
		this.owner = timePickerPopup;
		init();
	}

	@Override
	public final int getItemsCount() {
		return owner.timeOptions.length;
	}

	@Override
	public final View getItem(int index, View convertView, ViewGroup parent) {
		return super.getItem(index, convertView, parent);
	}

	@Override
	protected final CharSequence getItemText(int index) {
		// Index i returns the i-th string; for example, 0 gives "01:00".
		return owner.timeOptions[index];
	}

	private final TimePickerPopup owner;
}
