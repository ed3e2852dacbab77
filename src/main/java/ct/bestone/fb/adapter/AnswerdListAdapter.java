/*
 * Turns each Lawsuit into a title-and-time row, recycling row views and painting the first match
 * of the item's keyword red. LawCommonAdapter reuses mark for its rows as well.
 */
package ct.bestone.fb.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import ct.bestone.fb.activity.R;
import ct.bestone.fb.model.Lawsuit;

import java.util.List;

/**
 * Lists Lawsuit items (questions): title getTitle(), time getSendTime(); a search keyword held in
 * getKeyword() is marked in the title.
 */
public class AnswerdListAdapter extends ArrayAdapter {

	/**
	 * The listView argument is not kept; resource id 0 is passed because getView inflates its own
	 * layout.
	 */
	public AnswerdListAdapter(Context context, List items, ListView listView) {
		super(context, 0, items);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = LayoutInflater.from(getContext()).inflate(R.layout.list_title_item, null);
		}
		// Items must be Lawsuit objects. Both text views are set on every call, since a recycled
		// row still shows the previous item's text.
		Lawsuit question = (Lawsuit) getItem(position);
		((TextView) convertView.findViewById(R.id.text_title)).setText(mark(question.getTitle(), question.getKeyword()));
		((TextView) convertView.findViewById(R.id.text_time)).setText(question.getSendTime());
		return convertView;
	}

	// 搜索结果中标出关键字
	static CharSequence mark(String text, String key) {
		SpannableString result = new SpannableString(text);
		// Only the first occurrence is coloured. Example: text "contract dispute", key "tract"
		// gives start 3 and a red span over indices 3 to 8; a null or empty key, or one not found,
		// leaves the text plain.
		int start = key == null || key.length() == 0 ? -1 : text.indexOf(key);
		if (start >= 0) {
			result.setSpan(new ForegroundColorSpan(Color.RED), start, start + key.length(), 0);
		}
		return result;
	}
}
