package ct.bestone.fb.activity;

import android.os.AsyncTask;
import android.view.View;

import ct.bestone.fb.api.UserApi;
import ct.bestone.fb.model.Order;

import java.util.List;

/**
 * Class for the AnnouncementTabActivity AsyncTask
 */
final class AnnouncementPageLoadTask extends AsyncTask {
    /**
     * Property final reference pointer to the AnnouncementTabActivity activity
     */
    final AnnouncementTabActivity activity;

    /**
     * Class constructor
     * @param activity pointer reference to the AnnouncementTabActivity
     */
    AnnouncementPageLoadTask(AnnouncementTabActivity activity) {
        // Requests use the activity's sortId, screenId, currentPage and pageSize as they stand
        // when the task runs.
        this.activity = activity;
    }

    /**
     * Before execute action
     */
    @Override
    protected final void onPreExecute() {
        // pass - no requirements
    }

    /**
     * Background loading of the page
     * @param params
     */
    @Override
    protected final Object doInBackground(Object... params) {
        // Connect to the API
        UserApi api = new UserApi(activity.context);
        // Get the info list from the API and return it
        return api.getRightsInfoList(activity.sortId, activity.screenId, String.valueOf(activity.currentPage), String.valueOf(activity.pageSize));
    }

    /**
     * After execution action executed
     * @param response
     */
    @Override
    protected final void onPostExecute(Object response) {
        // Parse the response
        List<Order> list = (List<Order>) response;
        // Stop the running task
        activity.loadingDialog.stop();
        // End refreshing the process
        activity.refreshList.onRefreshComplete();

        // Add the results to list view
        // If the page index is 1
        if(activity.currentPage == 1) {
            // Clear the announcement list items
            activity.announcementItems.clear();
        }
        // Check for the size then add to announcement items
        // Page index = 1
        if (list.size() > 0 && activity.currentPage == 1) {
            // store the data then replace the announcement items
            activity.dbHelper.saveRights(list);

            // On page 1 the list is cleared even when nothing came back, so an empty first page
            // shows an empty list. Only page 1 is stored through dbHelper.
            activity.announcementItems.clear();

            activity.announcementItems.addAll(list);
        } else if (list.size() > 0 && activity.currentPage != 1) {
            // Append the items to the announcement items
            activity.announcementItems.addAll(list);
        }
        // Display the more at the ListView footer
        activity.listMoreText.setText("\u66f4\u591a");
        // Display no loading progressbar at the ListView
        activity.listLoading.setVisibility(View.GONE);
        // Show the footer only when a full page was loaded
        if (list.size() == 20) {
            // The footer is shown only for exactly 20 items, which must match pageSize.
            // hasListFooter stops the same footer from being added twice.
            if (!AnnouncementTabActivity.hasListFooter(activity)) {
                activity.refreshListView.addFooterView(activity.listFooter);
            }
        } else {
            // A short page means there are no more items, so the footer is removed.
            if (AnnouncementTabActivity.hasListFooter(activity)) {
                activity.refreshListView.removeFooterView(activity.listFooter);
            }
        }


        // Notify the system about change in adapter
        activity.announcementAdapter.notifyDataSetChanged();
    }
}
