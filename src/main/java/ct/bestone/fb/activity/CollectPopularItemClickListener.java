package ct.bestone.fb.activity;

import android.view.View;
import android.widget.AdapterView;

import ct.bestone.fb.model.Note;

final class CollectPopularItemClickListener implements AdapterView.OnItemClickListener {
	final CollectPopularActivity activity;

	CollectPopularItemClickListener(CollectPopularActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onItemClick(AdapterView parent, View view, int position, long id) {
		Note note = (Note) parent.getItemAtPosition(position);
		CollectPopularActivity.resetState(activity);

		// The offset is the position less one, so position 1 becomes 0. openedId selects what the
		// open task fetches.
		activity.offset = (position - 1);
		activity.openedId = note.getContentId();
		CollectPopularActivity.postOpenItem(activity);
	}
}
