/*
 * Handles a pull-to-refresh on the announcement pager by resetting the activity's page counter to
 * 1 and starting a fresh page load task.
 */
package ct.bestone.fb.activity;

import ct.bestone.fb.view.SettleListener;

final class AnnouncementReloadListener implements SettleListener {
    final AnnouncementTabActivity.MyPagerAdapter adapter;

    AnnouncementReloadListener(AnnouncementTabActivity.MyPagerAdapter pagerAdapter) {
        super();
        adapter = pagerAdapter;
    }

    public final void onRefresh()
    {
        adapter.activity.currentPage = 1;
        new AnnouncementPageLoadTask(adapter.activity).execute(new String[0]);
    }
}
