/*
 * Saves both wheel choices to the popup's preferences, opens PullActivity and closes the popup.
 */
package ct.bestone.fb.view;

import android.content.Intent;
import android.view.View;

import ct.bestone.fb.activity.PullActivity;

final class TimeConfirmListener implements View.OnClickListener {
	TimeConfirmListener(TimePickerPopup timePickerPopup) {
		this.owner = timePickerPopup;
	}

	@Override
	public final void onClick(View view) {
		// Characters 0-1 give the hour and characters 3-4 give the minutes: "07:00" saves 7 and 0,
		// and "24:00" saves 24 and 0.
		owner.editor.putInt("timeBeginHours", Integer.valueOf(owner.timeOptions[owner.beginIndex].substring(0, 2)));
		owner.editor.putInt("timeBeginMinutes", Integer.valueOf(owner.timeOptions[owner.beginIndex].substring(3, 5)));
		owner.editor.putInt("timeGoHours", Integer.valueOf(owner.timeOptions[owner.goIndex].substring(0, 2)));
		owner.editor.putInt("timeGoMinutes", Integer.valueOf(owner.timeOptions[owner.goIndex].substring(3, 5)));
		// The indexes are the ones set by open or by the last finished scroll.
		owner.editor.commit();
		Intent intent = new Intent(owner.context, PullActivity.class);
		owner.context.startActivity(intent);
		owner.popupWindow.dismiss();
	}

	private final TimePickerPopup owner;
}
