package ct.bestone.fb.activity;

import android.view.View;
import android.widget.AdapterView;

import ct.bestone.fb.model.Note;

final class CollectPopularItemLongClickListener implements AdapterView.OnItemLongClickListener {
	final CollectPopularActivity activity;

	CollectPopularItemLongClickListener(CollectPopularActivity activity) {
		this.activity = activity;
	}

	@Override
	public final boolean onItemLongClick(AdapterView parent, View view, int position, long id) {
		Note note = (Note) parent.getItemAtPosition(position);
		// deleteId tells the delete task which favourite to cancel.
		activity.deleteId = note.getContentId();
		// Stored in deleteDialog so the delete task can dismiss it after success.
		activity.deleteDialog = new CollectPopularDeleteDialog(activity, activity.context);
		activity.deleteDialog.show();
		// Returning true consumes the long press, so the item click does not also fire.
		return true;
	}
}
