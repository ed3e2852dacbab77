/*
 * Waits until the all_ll view exists and has a nonzero size, reposting itself on activity.handler
 * every retryDelay until then. It then creates a loading dialog and starts QuestionListTask for
 * activity.quizId.
 */
package ct.bestone.fb.activity;

import android.view.View;

import ct.bestone.fb.R;
import ct.bestone.fb.view.LoadingDialog;

/**
 * @comment 布局加载等待Runnable
 */
final class AskInfoLayoutWaiter implements Runnable {
    final MyAskUnAwerInfoActivity activity;

    AskInfoLayoutWaiter(MyAskUnAwerInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        View view = activity.findViewById(R.id.all_ll);
        if (view == null || view.getWidth() <= 0 || view.getHeight() <= 0) {
            activity.handler.postDelayed(this, activity.retryDelay);
            return;
        }
        activity.loadingDialog = new LoadingDialog(activity.context,
                activity.findViewById(R.id.all_ll), "加载中...");
        new QuestionListTask(activity).execute(new String[] { activity.quizId });
    }
}
