package ct.bestone.fb.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.ListView;
import android.widget.PopupWindow;

import ct.bestone.fb.activity.R;
import ct.bestone.fb.adapter.LawSortAdapter;

/**
 * Drop-down list of area filters (all areas, or the local one), shown under the anchor view.
 */
public final class ScreenPopupMenu {
	View anchor;
	PopupWindow popupWindow;
	ItemSelectListener listener;
	String[] items = { "全部", "本地" };
	String selectedText = "";

	public ScreenPopupMenu(Context context, View anchor) {
		this.anchor = anchor;
		View contentView = LayoutInflater.from(context).inflate(R.layout.pop_law_sortview, null);
		ListView listView = (ListView) contentView.findViewById(R.id.listview);
		listView.setAdapter(new LawSortAdapter(context, items));
		listView.setOnItemClickListener(new SortItemClickListener(this));
		Display display = ((Activity) context).getWindowManager().getDefaultDisplay();
		popupWindow = new PopupWindow(contentView, display.getWidth() / 3, LayoutParams.WRAP_CONTENT);
		popupWindow.setBackgroundDrawable(new BitmapDrawable());
		popupWindow.setOutsideTouchable(true);
		popupWindow.setFocusable(true);
	}

	public final void show() {
		popupWindow.showAsDropDown(anchor, 0, 0);
	}

	public final void setOnSelectListener(ItemSelectListener listener) {
		this.listener = listener;
	}
}
