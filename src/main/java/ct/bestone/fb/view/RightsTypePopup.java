/*
 * Builds a full-width popup with seven rights type buttons and a cancel button, and shows it at
 * the bottom of the anchor's window. Each type button gets its own listener, which closes the
 * popup and opens RightsActivity with that button's number as the "type" extra; cancel only closes
 * the popup. A key listener on the content view closes it on Back or Menu. The constructor does
 * all the setup, so show() can be called right after it.
 */
package ct.bestone.fb.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.widget.Button;
import android.widget.PopupWindow;

import ct.bestone.fb.activity.R;

public final class RightsTypePopup {
	private Button button1;
	private Button button2;
	private Button button3;
	private Button button4;
	private Button button5;
	private Button button6;
	private Button button7;
	private Button cancelButton;
	View anchor;
	Display display;
	/**
	 * Package-visible so the click listeners can start RightsActivity from it.
	 */
	Context context;
	PopupWindow popupWindow;
	View contentView;
	private Window window;

	/**
	 * @param context
	 *            Context
	 * @param anchor
	 *            show on screen
	 */
	public RightsTypePopup(Context context, View anchor) {
		window = null;
		this.anchor = anchor;
		this.context = context;
		contentView = ((LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(
				R.layout.pop_rightstype, null);
		button1 = ((Button) contentView.findViewById(R.id.btn_1));
		button2 = ((Button) contentView.findViewById(R.id.btn_2));
		button3 = ((Button) contentView.findViewById(R.id.btn_3));
		button4 = ((Button) contentView.findViewById(R.id.btn_4));
		button5 = ((Button) contentView.findViewById(R.id.btn_5));
		button6 = ((Button) contentView.findViewById(R.id.btn_6));
		button7 = ((Button) contentView.findViewById(R.id.btn_7));
		cancelButton = ((Button) contentView.findViewById(R.id.btn_cancel));
		// Button n gets listener n, which sends "type" n; keep these pairs aligned if the layout
		// changes.
		button1.setOnClickListener(new RightsType1ClickListener(this));
		button2.setOnClickListener(new RightsType2ClickListener(this));
		button3.setOnClickListener(new RightsType3ClickListener(this));
		button4.setOnClickListener(new RightsType4ClickListener(this));
		button5.setOnClickListener(new RightsType5ClickListener(this));
		button6.setOnClickListener(new RightsType6ClickListener(this));
		button7.setOnClickListener(new RightsType7ClickListener(this));
		cancelButton.setOnClickListener(new RightsCancelClickListener(this));
		// Lets the content view take focus in touch mode, so its key listener can receive Back and
		// Menu.
		contentView.setFocusableInTouchMode(true);
		// The context must be an Activity or this cast fails; the display width becomes the popup
		// width.
		display = ((Activity) context).getWindowManager().getDefaultDisplay();
		popupWindow = new PopupWindow(contentView, display.getWidth(),LayoutParams.WRAP_CONTENT);
		// A background drawable is set so that outside touches, enabled next, can close the popup.
		popupWindow.setBackgroundDrawable(new BitmapDrawable());
		popupWindow.setOutsideTouchable(true);
		popupWindow.setFocusable(true);
		popupWindow.update();
		this.contentView.setOnKeyListener(new RightsTypePopupKeyListener(this));
	}

	public final void show() {
		popupWindow.showAtLocation(anchor, Gravity.BOTTOM, 0, 0);
	}
}
