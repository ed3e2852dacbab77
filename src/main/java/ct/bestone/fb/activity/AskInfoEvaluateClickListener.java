package ct.bestone.fb.activity;

import android.view.View;
import android.widget.Toast;

/**
 * @comment 点击评价按钮处理逻辑
 */
final class AskInfoEvaluateClickListener implements View.OnClickListener {
    final MyAskUnAwerInfoActivity activity;

    AskInfoEvaluateClickListener(MyAskUnAwerInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // An endFlag of "0" offers the end-question dialog first. After that, evaluateFlag "0"
        // opens the rating view, and any other value means it is already rated.
        if ("0".equals(activity.endFlag)) {
            activity.endQuestionDialog = new EndQuestionDialog(activity, activity.context);
            activity.endQuestionDialog.show();
        } else {
            if ("0".equals(activity.evaluateFlag)) {
                activity.evaluateDialog.show();
            } else {
                Toast.makeText(activity.context, "您已经结束问题并已经评价", 3000).show();
            }
        }
    }
}
