/*
 * Polls until the activity's root layout has a nonzero size, then shows a loading dialog over it
 * and starts the pay-info load. Until then it reposts itself after loadCount milliseconds.
 */
package ct.bestone.fb.activity;

import android.view.View;

import ct.bestone.fb.view.LoadingDialog;

final class WaitForLayoutRunnable implements Runnable {
    final RegisterPayActivity activity;

    WaitForLayoutRunnable(RegisterPayActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        View allLl = activity.findViewById(R.id.all_ll);
        // view已有宽高时才显示加载框
        if (allLl != null && allLl.getWidth() > 0 && allLl.getHeight() > 0) {
            activity.dialog = new LoadingDialog(activity.context, activity.findViewById(R.id.all_ll), "加载中...");
            LoadPayInfoTask loadPayInfoTask = new LoadPayInfoTask(activity);
            loadPayInfoTask.execute(new String[0]);
        } else {
            // view还未加载完，延时再执行一次
            activity.handler.postDelayed(this, activity.loadCount);
        }
    }
}
