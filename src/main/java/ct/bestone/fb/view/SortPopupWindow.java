/*
 * Builds a drop-down list of sort names from string resources, one third of the screen wide, and
 * shows it under the anchor. The constructor loads the names and ids, fills the list, and wires a
 * row-click listener and a key listener that closes the popup on Back or Menu. The row-click
 * listener stores the chosen name here and reports it through the listener from setListener, which
 * must be set before a row can be tapped.
 */
package ct.bestone.fb.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.widget.ListView;
import android.widget.PopupWindow;

import ct.bestone.fb.activity.R;
import ct.bestone.fb.adapter.LawSortAdapter;

public final class SortPopupWindow {
	View contentView;
	PopupWindow popupWindow;
	Display display;
	View anchor;
	private Window window = null;
	SortSelectListener listener;
	private ListView listView;
	/**
	 * Package-visible because the item click listener reads the tapped name from it by position.
	 */
	String[] sortNames;
	private String[] sortIds;
	String selectedText = "";
	private Context context;
	private String selectedId = "";
	
	/**
	 * @param context
	 *            Context
	 * @param anchor
	 *            show as dowmdrop
	 */
	public SortPopupWindow(Context context, View anchor) {
		this.anchor = anchor;
		this.context = context;
		contentView = ((LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(
				R.layout.pop_law_sortview, null);
		// Names and ids come from two parallel resource arrays, both in the order of their
		// resources.
		sortNames = context.getResources().getStringArray(R.array.SortArray);
		sortIds = context.getResources().getStringArray(R.array.SortId);
		listView = ((ListView)contentView.findViewById(R.id.listview));
		listView.setAdapter(new LawSortAdapter(context, sortNames));
		listView.setOnItemClickListener(new SortPopupItemClickListener(this));
		contentView.setFocusableInTouchMode(true);
		// Requires an Activity context for this cast.
		display = ((Activity) context).getWindowManager().getDefaultDisplay();

		// Width is a third of the display width by integer division, e.g. 720 gives 240 pixels;
		// height wraps the list.
		popupWindow = new PopupWindow(contentView,display.getWidth()/3,LayoutParams.WRAP_CONTENT);
		// A background is set so that the outside touches enabled next can close the popup.
		popupWindow.setBackgroundDrawable(new BitmapDrawable());
		popupWindow.setOutsideTouchable(true);
		popupWindow.setFocusable(true);
		popupWindow.update();
		this.contentView.setOnKeyListener(new SortPopupKeyListener(this));
	}

	public final void show() {
		// Drops down directly below the anchor, with no offset.
		this.popupWindow.showAsDropDown(anchor, 0, 0);
	}

	public final void setListener(SortSelectListener listener) {
		this.listener = listener;
	}
}
