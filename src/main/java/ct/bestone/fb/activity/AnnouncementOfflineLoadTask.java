/*
 * Loads the stored news list from the activity's dbHelper on a background thread, then fills
 * AnnouncementTabActivity's gallery and hot lists on the UI thread. onPostExecute first stops the
 * loading dialog and ends a pull refresh when isLoading is set. It then shares the items out by
 * pageIndex, notifies both adapters and refits the ListView height. Every field it touches
 * (pageIndex, hotItems, galleryItems, the adapters and listView) belongs to the activity, so the
 * task depends on those views still being in place when it finishes.
 */
package ct.bestone.fb.activity;

import android.os.AsyncTask;

import ct.bestone.fb.commond.CommonUtil;
import ct.bestone.fb.model.Order;

import java.util.List;

/**
 * Class for AnnouncementTabActivity load data Task
 */
final class AnnouncementOfflineLoadTask extends AsyncTask {
    /**
     * Property final pointer reference to the AnnouncementTabActivity activity
     */
    final AnnouncementTabActivity activity;


    /**
     * Class constructor for the AnnouncementTabActivity AsyncTask
     * @param activity
     */
    AnnouncementOfflineLoadTask(AnnouncementTabActivity activity) {
        // This task loads the stored top list through dbHelper instead of calling the API.
        // It splits the items the same way AnnouncementTopLoadTask does.
        this.activity = activity;
    }

    /**
     * Actions to execute before the background task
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
        // The returned list must be non-null, because onPostExecute reads its size without a
        // check.
        return activity.dbHelper.getNews();
    }


    /**
     * Actions to executed after the background execution
     * @param response
     */
    @Override
    protected final void onPostExecute(Object response) {
        // Get the list
        List<Order> list = (List<Order>) response;
        // Stop the running task
        activity.loadingDialog.stop();
        // Reset request sign
        if (activity.isLoading) {
            // finishScrollRefresh runs only when the load was started as a refresh, and the flag
            // is cleared afterwards.
            activity.finishScrollRefresh();
            activity.isLoading = false;
        }

        // Add the items to the list and gallery item
        if (list.size() > 3 && activity.pageIndex == 1) {
            // On page 1 with more than three items, the first three go to the gallery and the rest
            // go to the hot list. For example, ten items give three gallery entries (indices 0 to
            // 2) and seven hot rows (indices 3 to 9).
            activity.hotItems.clear();
            // With three or fewer items on page 1, neither list is cleared. Unlike the API load,
            // the footer and gallery title stay untouched.
            activity.galleryItems.clear();
            // add 3 items to the gallery
            for (int i = 0; i < 3; i++) {
                activity.galleryItems.add(list.get(i));
            }
            // add the rest of the items into the hot items
            for (int i = 3; i < list.size(); i++) {
                activity.hotItems.add(list.get(i));
            }
        } else if (list.size() > 0 && activity.pageIndex != 1) {
            // Later pages add every item to the hot list and leave the gallery as it was. An empty
            // list on a later page changes nothing but the adapter notifications.
            activity.hotItems.addAll(list);
        }
        // Notify the gallery and listview adapters
        activity.hotAdapter.notifyDataSetChanged();

        // The ListView height is fitted after the adapter change so it matches the new row count.
        activity.galleryAdapter.notifyDataSetChanged();
        // Change listview height
        CommonUtil.fitListViewHeight(activity.listView);
    }
}
