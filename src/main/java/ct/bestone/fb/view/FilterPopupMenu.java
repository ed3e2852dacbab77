package ct.bestone.fb.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupWindow;

import ct.bestone.fb.activity.R;
import ct.bestone.fb.adapter.LawSortAdapter;
import ct.bestone.fb.model.CaseCategory;

/**
 * List of case categories ("全部" first) shown above the bottom bar; the choice is reported with
 * its zero-based position.
 */
public final class FilterPopupMenu implements AdapterView.OnItemClickListener {
	private View anchor;
	PopupWindow popupWindow;
	private OnFilterListener listener;

	public FilterPopupMenu(Context context, View anchor) {
		this.anchor = anchor;
		View contentView = LayoutInflater.from(context).inflate(R.layout.pop_law_sortview, null);
		ListView listView = (ListView) contentView.findViewById(R.id.listview);
		listView.setAdapter(new LawSortAdapter(context, CaseCategory.categoryNames));
		listView.setOnItemClickListener(this);
		Display display = ((Activity) context).getWindowManager().getDefaultDisplay();
		popupWindow = new PopupWindow(contentView, display.getWidth(), LayoutParams.WRAP_CONTENT);
		popupWindow.setBackgroundDrawable(new BitmapDrawable());
		popupWindow.setOutsideTouchable(true);
		popupWindow.setFocusable(true);
	}

	public final void open() {
		popupWindow.showAtLocation(anchor, Gravity.BOTTOM, 0, anchor.getHeight());
	}

	public final void setOnSelectListener(OnFilterListener listener) {
		this.listener = listener;
	}

	@Override
	public final void onItemClick(AdapterView parent, View view, int position, long id) {
		listener.onFilter(CaseCategory.categoryNames[position], position);
		popupWindow.dismiss();
	}
}
