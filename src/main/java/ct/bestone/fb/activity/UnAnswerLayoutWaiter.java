/*
 * Waits until the all_ll view exists and has a nonzero width and height, reposting itself on
 * activity.handler every retryDelay until then. Once the view is laid out, it creates a loading
 * dialog and loads the current page.
 */
package ct.bestone.fb.activity;

import android.view.View;

import ct.bestone.fb.R;
import ct.bestone.fb.view.LoadingDialog;

// 布局加载等待Runnable
final class UnAnswerLayoutWaiter implements Runnable {
    final MyAskUnAnswerActivity activity;

    UnAnswerLayoutWaiter(MyAskUnAnswerActivity activity) {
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
        new UnAnswerListLoadTask(activity).execute(String.valueOf(activity.page),
                String.valueOf(activity.pageSize));
    }
}
