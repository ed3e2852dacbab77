package ct.bestone.fb.activity;

import android.view.View;
import android.widget.AdapterView;

import ct.bestone.fb.model.Note;

final class CollectNewsItemLongClickListener implements AdapterView.OnItemLongClickListener {
	final CollectNewsActivity activity;

	CollectNewsItemLongClickListener(CollectNewsActivity activity) {
		this.activity = activity;
	}

	@Override
	public final boolean onItemLongClick(AdapterView parent, View view, int position, long id) {
		Note note = (Note) parent.getItemAtPosition(position);
		// deleteId records which favourite the delete task will cancel.
		activity.deleteId = note.getContentId();
		// Kept in deleteDialog so the delete task can dismiss it after success.
		activity.deleteDialog = new CollectNewsDeleteDialog(activity, activity.context);// 删除提示框
		activity.deleteDialog.show();
		// Returning true consumes the long press, so no normal click fires as well.
		return true;
	}
}
