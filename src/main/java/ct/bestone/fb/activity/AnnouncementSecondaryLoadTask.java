package ct.bestone.fb.activity;

import android.os.AsyncTask;

import ct.bestone.fb.model.Order;

import java.util.List;

/**
 * Class for Announcement Task
 */
final class AnnouncementSecondaryLoadTask extends AsyncTask {
    // Pointer reference
    final AnnouncementTabActivity activity;


    /**
     * This task reads the stored announcement list through dbHelper. Unlike
     * AnnouncementPageLoadTask, it pages on pageIndex instead of currentPage.
     */
    AnnouncementSecondaryLoadTask(AnnouncementTabActivity activity) {
        this.activity = activity;
    }


    /**
     * Actions to execute before
     */
    @Override
    protected final void onPreExecute() {
        // No requirement
    }


    /**
     * Background tasks to be executed
     * @param params not used
     */
    @Override
    protected final Object doInBackground(Object... params) {
        return activity.dbHelper.getRights();
    }


    /**
     * Actions to be executed after the Background work is complete
     * @param response
     */
    @Override
    protected final void onPostExecute(Object response) {
        // The list must be non-null, because its size is read without a check.
        List<Order> list = (List<Order>) response;
        // Stop the running task
        activity.loadingDialog.stop();
        // End the refresh process
        activity.refreshList.onRefreshComplete();

        // Add the items to the ListView
        if (list.size() > 0 && activity.pageIndex == 1) {
            activity.announcementItems.clear();
            activity.announcementItems.addAll(list);
            // On page 1 the items are replaced and the footer view is added. Later pages only
            // append.
            activity.refreshListView.addFooterView(activity.listFooter);
        } else if (list.size() > 0 && activity.pageIndex != 1) {
            // append the items to the announcementItems
            activity.announcementItems.addAll(list);
        }
        // Notify the ListView adapter about the data change
        activity.announcementAdapter.notifyDataSetChanged();
    }
}
