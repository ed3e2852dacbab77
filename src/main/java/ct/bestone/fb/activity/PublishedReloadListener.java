/*
 * On onRefresh, resets page to 1 so PublishedRightsLoadTask replaces the list instead of
 * appending. That task also calls onRefreshComplete to end the refresh.
 */
package ct.bestone.fb.activity;

import ct.bestone.fb.view.SettleListener;

final class PublishedReloadListener implements SettleListener {
    final MyRightsPublishedActivity owner;

    PublishedReloadListener(MyRightsPublishedActivity myRightsPublishedActivity) {
        owner = myRightsPublishedActivity;
    }

    @Override
    public void onRefresh() {
        // 加载数据
        owner.page = 1;
        new PublishedRightsLoadTask(owner).execute(new String[] { String.valueOf(owner.page),
                String.valueOf(owner.pageSize) });
    }
}
