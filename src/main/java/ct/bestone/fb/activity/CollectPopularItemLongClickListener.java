package ct.bestone.fb.activity;

import android.view.View;
import android.widget.AdapterView;

import ct.bestone.fb.model.Note;

final class CollectPopularItemLongClickListener implements AdapterView.OnItemLongClickListener {
	final CollectPopularActivity activity;

	private CollectPopularItemLongClickListener(CollectPopularActivity activity) {
		this.activity = activity;
	}

	// 供外部类创建实例
	CollectPopularItemLongClickListener(CollectPopularActivity activity, byte ignored) {
		this(activity);
	}

	@Override
	public final boolean onItemLongClick(AdapterView parent, View view, int position, long id) {
		Note note = (Note) parent.getItemAtPosition(position);
		// keyword tells the delete task which favourite to cancel.
		activity.keyword = note.getContentId();
		// Stored in loadTask so the delete task can dismiss it after success.
		activity.loadTask = new CollectPopularDeleteDialog(activity, activity.context);
		activity.loadTask.show();
		// Returning true consumes the long press, so the item click does not also fire.
		return true;
	}
}
