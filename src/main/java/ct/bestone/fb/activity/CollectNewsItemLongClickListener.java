package ct.bestone.fb.activity;

import android.view.View;
import android.widget.AdapterView;

import ct.bestone.fb.model.Note;

final class CollectNewsItemLongClickListener implements AdapterView.OnItemLongClickListener {
	final CollectNewsActivity activity;

	private CollectNewsItemLongClickListener(CollectNewsActivity activity) {
		this.activity = activity;
	}

	// 供外部类创建实例
	CollectNewsItemLongClickListener(CollectNewsActivity activity, byte ignored) {
		this(activity);
	}

	@Override
	public final boolean onItemLongClick(AdapterView parent, View view, int position, long id) {
		Note note = (Note) parent.getItemAtPosition(position);
		// keyword records which favourite the delete task will cancel.
		activity.keyword = note.getContentId();
		// Kept in loadTask so the delete task can dismiss it after success.
		activity.loadTask = new CollectNewsDeleteDialog(activity, activity.context);// 删除提示框
		activity.loadTask.show();
		// Returning true consumes the long press, so no normal click fires as well.
		return true;
	}
}
