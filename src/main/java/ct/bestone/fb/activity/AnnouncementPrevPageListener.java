/*
 * Click handler that raises the activity's current page, shows the list's loading text and
 * spinner, then starts a page load task with no arguments.
 */
package ct.bestone.fb.activity;

import android.view.View;

final class AnnouncementPrevPageListener implements View.OnClickListener {
    final AnnouncementTabActivity.MyPagerAdapter adapter;

    AnnouncementPrevPageListener(AnnouncementTabActivity.MyPagerAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        AnnouncementTabActivity outer = adapter.activity;
        // Raised before the task is created, so later reads see the new value.
        outer.currentPage++;
        outer.listMoreText.setText("正在加载");
        outer.listLoading.setVisibility(View.VISIBLE);
        AnnouncementPageLoadTask pageLoader = new AnnouncementPageLoadTask(outer);
        pageLoader.execute(new String[0]);
    }
}
