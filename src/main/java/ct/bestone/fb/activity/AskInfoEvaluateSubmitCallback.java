/*
 * Rating callback that passes the rate chosen in the evaluate view to a new AskInfoEvaluateTask,
 * which submits it for activity.quizId.
 */
package ct.bestone.fb.activity;

import ct.bestone.fb.view.EvaluateCallback;

/**
 * @comment 点击提交评价按钮处理逻辑
 */
final class AskInfoEvaluateSubmitCallback implements EvaluateCallback {
    final MyAskUnAwerInfoActivity activity;

    AskInfoEvaluateSubmitCallback(MyAskUnAwerInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSelected(String rate) {
        new AskInfoEvaluateTask(activity).execute(rate);
    }
}
