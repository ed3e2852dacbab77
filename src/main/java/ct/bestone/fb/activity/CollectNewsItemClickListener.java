/*
 * Handles a tap on a favourite news row. It resets the activity's state, records the row's offset
 * and contentId, and then asks the activity to open that item.
 */
package ct.bestone.fb.activity;

import android.view.View;
import android.widget.AdapterView;

import ct.bestone.fb.model.Note;

final class CollectNewsItemClickListener implements AdapterView.OnItemClickListener {
	final CollectNewsActivity activity;

	CollectNewsItemClickListener(CollectNewsActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onItemClick(AdapterView parent, View view, int position, long id) {
		Note note = (Note) parent.getItemAtPosition(position);
		CollectNewsActivity.resetState(activity);

		// The position is shifted down by one, so row 1 gives offset 0.
		activity.offset = (position - 1);
		activity.openedId = note.getContentId();
		CollectNewsActivity.postOpenItem(activity);
	}
}
