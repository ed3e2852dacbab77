/*
 * Opens MyAskUnAwerInfoActivity for the tapped item and passes its quizId as the "quizId" extra.
 */
package ct.bestone.fb.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import ct.bestone.fb.model.Lawsuit;

// ListView Item点击进入详情
final class UnAnswerItemClickListener implements AdapterView.OnItemClickListener {
    final MyAskUnAnswerActivity activity;

    UnAnswerItemClickListener(MyAskUnAnswerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Unlike AnsweredItemClickListener, this listener sets no needRefresh, openedPosition or
        // openedId before it starts the detail screen.
        Lawsuit question = (Lawsuit) parent.getItemAtPosition(position);
        Intent intent = new Intent();
        intent.putExtra("quizId", question.getQuizId());
        intent.setClass(activity.context, MyAskUnAwerInfoActivity.class);
        activity.startActivity(intent);
    }
}
