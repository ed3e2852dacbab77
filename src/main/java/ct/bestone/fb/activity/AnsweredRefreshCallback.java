/*
 * Pull-to-refresh callback that resets activity.page to 1 before reloading, so
 * AnsweredListLoadTask replaces the list instead of appending to it.
 */
package ct.bestone.fb.activity;

import ct.bestone.fb.view.SettleListener;

// 下拉刷新回调
final class AnsweredRefreshCallback implements SettleListener {
    final MyAskAnsweredActivity activity;

    AnsweredRefreshCallback(MyAskAnsweredActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onRefresh() {
        activity.page = 1;
        new AnsweredListLoadTask(activity).execute(String.valueOf(activity.page),
                String.valueOf(activity.pageSize));
    }
}
