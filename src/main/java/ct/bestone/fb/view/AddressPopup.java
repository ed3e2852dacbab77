/*
 * Shows a short text in a small popup near the bottom left of the anchor's window, then hides it
 * by itself. The constructor inflates the layout, fills the label and shows the window. It then
 * starts a thread running AddressDismissTask, which waits three seconds and posts dismiss to the
 * anchor's thread. AddressKeyListener also dismisses it on Back or Menu.
 */
package ct.bestone.fb.view;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import ct.bestone.fb.activity.R;

public final class AddressPopup {
	private TextView addressLabel;
	private Context context;
	View anchorView;
	View contentView;
	private String addressText = "";
	PopupWindow popupWindow;

	public AddressPopup(Context context, View anchor, String addressText) {
		this.anchorView = anchor;
		this.addressText = addressText;
		this.context = context;
		LayoutInflater inflater = (LayoutInflater) this.context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		this.contentView = inflater.inflate(R.layout.layout_addr,
				null);
		this.addressLabel = ((TextView) this.contentView
				.findViewById(R.id.text_addr));
		this.addressLabel.setText(this.addressText);
		this.popupWindow = new PopupWindow(this.contentView, ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.WRAP_CONTENT);

		// Offsets 10 and 50 are pixels from the left and bottom edges chosen by the gravity.
		this.popupWindow
				.showAtLocation(anchor, Gravity.LEFT | Gravity.BOTTOM, 10,
						50);

		this.popupWindow.update();
		this.contentView.setOnKeyListener(new AddressKeyListener(this));
		new Thread(new AddressDismissTask(this)).start();
	}

	public final void dismiss() {
		this.popupWindow.dismiss();
	}
}
