package ct.bestone.fb.weelview;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Items of a wheel: their count, and a centred text view for each.
 */
public abstract class WheelAdapter {
	protected final Context context;

	protected WheelAdapter(Context context) {
		this.context = context;
	}

	/** Called by a subclass once its own fields are set; nothing to prepare here. */
	protected void init() {
	}

	public abstract int getItemsCount();

	protected abstract CharSequence getItemText(int index);

	public View getItem(int index, View convertView, ViewGroup parent) {
		TextView view = (TextView) convertView;
		if (view == null) {
			view = new TextView(this.context);
			view.setGravity(Gravity.CENTER);
			view.setTextSize(20);
			view.setPadding(0, 8, 0, 8);
		}
		view.setText(getItemText(index));
		return view;
	}
}
