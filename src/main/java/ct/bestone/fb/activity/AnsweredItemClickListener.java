package ct.bestone.fb.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import ct.bestone.fb.model.Lawsuit;

// ListView Item点击进入详情
final class AnsweredItemClickListener implements AdapterView.OnItemClickListener {
    final MyAskAnsweredActivity activity;

    AnsweredItemClickListener(MyAskAnsweredActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        activity.needRefresh = true;
        // Keeps position minus one and the item's quizId. AnsweredRemoveTask later sends both as
        // openedPosition and openedId.
        activity.openedPosition = position - 1;
        Lawsuit question = (Lawsuit) parent.getItemAtPosition(position);
        activity.openedId = question.getQuizId();
        Intent intent = new Intent();
        // The item's quizId is passed as the "quizId" extra.
        intent.putExtra("quizId", question.getQuizId());
        intent.setClass(activity.context, MyAskUnAwerInfoActivity.class);
        activity.startActivity(intent);
    }
}
