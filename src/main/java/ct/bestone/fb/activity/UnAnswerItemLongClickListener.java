/*
 * On a long press, stores the pressed item's quizId in activity.deleteId and opens a new
 * UnAnswerDeleteDialog, whose confirm button deletes that id.
 */
package ct.bestone.fb.activity;

import android.view.View;
import android.widget.AdapterView;

import ct.bestone.fb.model.Lawsuit;

final class UnAnswerItemLongClickListener implements AdapterView.OnItemLongClickListener {
    final MyAskUnAnswerActivity activity;

    UnAnswerItemLongClickListener(MyAskUnAnswerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        Lawsuit question = (Lawsuit) parent.getItemAtPosition(position);
        activity.deleteId = question.getQuizId();
        activity.deleteDialog = new UnAnswerDeleteDialog(activity, activity.context);
        activity.deleteDialog.show();
        // Returning true marks the long press as handled, so no item click follows it.
        return true;
    }
}
