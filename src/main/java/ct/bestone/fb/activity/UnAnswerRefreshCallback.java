/*
 * Pull-to-refresh callback that resets the page to 1 before reloading, so UnAnswerListLoadTask
 * replaces the list instead of appending to it.
 */
package ct.bestone.fb.activity;

import ct.bestone.fb.view.SettleListener;

// 下拉刷新回调
final class UnAnswerRefreshCallback implements SettleListener {
    final MyAskUnAnswerActivity activity;

    UnAnswerRefreshCallback(MyAskUnAnswerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onRefresh() {
        activity.page = 1; // 页码重新置1
        new UnAnswerListLoadTask(activity).execute(String.valueOf(activity.page),
                String.valueOf(activity.pageSize));
    }
}
