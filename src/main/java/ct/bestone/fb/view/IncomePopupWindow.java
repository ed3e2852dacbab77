/*
 * Builds a full-width popup that lists the income type names and shows it centred in the anchor's
 * window. The constructor does all the setup: it inflates the layout, fills the list, and wires a
 * row-click listener and a key listener, which both reach back into this object's package-visible
 * fields. show() only displays the popup. A chosen row is reported through the listener from
 * setListener, so that call must come before the user can tap.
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
import android.widget.ListView;
import android.widget.PopupWindow;

import ct.bestone.fb.activity.R;
import ct.bestone.fb.adapter.LawSortAdapter;
import ct.bestone.fb.model.IncomeType;

public final class IncomePopupWindow {
	View contentView;
	PopupWindow popupWindow;
	Display display;
	View anchor;
	private Window window = null;
	IncomeSelectListener listener;
	private ListView  listView;
	String[] items;
	String selectedText = "";
	private Context context;
	
	/**
	 * @param context
	 *            Context
	 * @param anchor
	 *            show on screen
	 */
	public IncomePopupWindow(Context context, View anchor) {
		this.anchor = anchor;
		this.context = context;
		contentView = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.dialog_shouru, null);
		// The item click listener indexes this same array by row position, so reported text
		// matches the row the adapter drew.
		items = IncomeType.incomeTypeNames;
		listView = (ListView) contentView.findViewById(R.id.listview);
		listView.setAdapter(new LawSortAdapter(context, items));
		listView.setOnItemClickListener(new IncomeItemClickListener(this));
		contentView.setFocusableInTouchMode(true);
		// The context must be an Activity or this cast fails; the default display's width becomes
		// the popup width.
		display = ((Activity) context).getWindowManager().getDefaultDisplay();
		popupWindow = new PopupWindow(contentView, display.getWidth(),LayoutParams.WRAP_CONTENT);
		// A background drawable is set so that outside touches, enabled next, can close the popup.
		popupWindow.setBackgroundDrawable(new BitmapDrawable());
		popupWindow.setOutsideTouchable(true);
		popupWindow.setFocusable(true);
		popupWindow.update();
		this.contentView
				.setOnKeyListener(new IncomePopupKeyListener(this));
	}

	public final void show() {
		this.popupWindow.showAtLocation(anchor,Gravity.CENTER, 0, 0);
	}

	public final void setListener(IncomeSelectListener listener) {
		this.listener = listener;
	}
}
