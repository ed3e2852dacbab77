/*
 * Click handler that loads the next announcement page: it raises the activity's page index, shows
 * a loading state, then starts a background load with the page index and page size as strings.
 */
package ct.bestone.fb.activity;

import android.view.View;

final class AnnouncementNextPageListener implements View.OnClickListener {
    final AnnouncementTabActivity.MyPagerAdapter adapter;

    AnnouncementNextPageListener(AnnouncementTabActivity.MyPagerAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        AnnouncementTabActivity outer = adapter.activity;
        // Raised before the task is built, so the task gets the new index; for example, 1 becomes
        // 2.
        outer.pageIndex++;
        outer.moreText.setText("正在加载");
        outer.loadingBar.setVisibility(View.VISIBLE);
        AnnouncementTopLoadTask pageLoader = new AnnouncementTopLoadTask(outer);
        pageLoader.execute(new String[] {String.valueOf(outer.pageIndex), String.valueOf(outer.pageSize)});
    }
}
