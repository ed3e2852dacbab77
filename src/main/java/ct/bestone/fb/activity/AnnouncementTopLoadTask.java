package ct.bestone.fb.activity;

import android.os.AsyncTask;
import android.view.View;

import ct.bestone.fb.api.UserApi;
import ct.bestone.fb.commond.CommonUtil;
import ct.bestone.fb.model.Order;

import java.util.List;

/**
 * Class for the Task to be executed in the AnnouncementTabActivity
 */
final class AnnouncementTopLoadTask extends AsyncTask {
    /**
     * Property final reference pointer to the AnnouncementTabActivity
     */
    final AnnouncementTabActivity activity;

    /**
     * Class constructor for the AnnouncementTabActivity Task
     * @param activity
     */
    AnnouncementTopLoadTask(AnnouncementTabActivity activity) {
        // doInBackground reads pageParams[0] and pageParams[1], so execute must be given at least
        // two Strings inside a String array.
        this.activity = activity;
    }

    /**
     * Before executing action
     */
    @Override
    protected final void onPreExecute() {
        // No requirements
    }

    /**
     * Loads the list in the background
     * @param params the first two values are passed to the API
     */
    @Override
    protected final Object doInBackground(Object... params) {
        // Get the page index and page size from params
        String[] pageParams = (String[]) params;
        // Connect to the API
        UserApi api = new UserApi(activity.context);
        // Get the infos from APIs and return it
        return api.getLegalInfoList(pageParams[0], pageParams[1], "0");
    }

    /**
     * Executing the post execute function based on the results
     * @param response
     */
    @Override
    protected final void onPostExecute(Object response) {
        // Get the List from the response
        List<Order> list = (List<Order>) response;

        // Stop the running task
        activity.loadingDialog.stop();

        // Reset request sign
        if (activity.isLoading) {
            // finishScrollRefresh runs only for a load started as a refresh, and the flag is
            // cleared so the next load does not repeat it.
            activity.finishScrollRefresh();
            activity.isLoading = false;
        }

        // Split the items between the gallery and the list
        if (list.size() > 3 && activity.pageIndex == 1) {
            // Store the loaded list
            activity.dbHelper.saveNews(list);
            // Clear the previous hotItems and galleryItems value
            activity.hotItems.clear();
            // On page 1 with more than three items, the first three fill the gallery and the rest
            // fill the hot list. The whole list is stored through dbHelper.
            activity.galleryItems.clear();
            // Add 3 items to the galleryItems
            for (int i = 0; i < 3; i++) {
                activity.galleryItems.add(list.get(i));
            }
            // Add the next items to the hotItems
            for (int i = 3; i < list.size(); i++) {
                activity.hotItems.add(list.get(i));
            }
            // change the footview
            activity.footView.setVisibility(View.VISIBLE);
        } else if (list.size() > 0 && activity.pageIndex != 1) {
            // Add the hotItems to the list
            activity.hotItems.addAll(list);
            // Later pages only append to the hot list and leave the gallery unchanged.
            activity.footView.setVisibility(View.VISIBLE);
        } else {
            // A first page of three or fewer items, or an empty later page, leaves both lists as
            // they were and hides the footer.
            activity.footView.setVisibility(View.GONE);
        }

        // Change the more text to the default text
        activity.moreText.setText("\u66f4\u591a");
        // Hide the loading bar
        activity.loadingBar.setVisibility(View.GONE);
        // Notify the adapter to change the ListView
        activity.hotAdapter.notifyDataSetChanged();
        // Change the list view height
        CommonUtil.fitListViewHeight(activity.listView);

        // Notify the adapter to change the Gallery
        activity.galleryAdapter.notifyDataSetChanged();
        // Set available focus
        activity.gallery.setFocusable(true);
        // Focus is set up so the gallery takes touch focus after the data changes.
        activity.gallery.setFocusableInTouchMode(true);
        // Request for the focus
        activity.gallery.requestFocus();
        activity.gallery.requestFocusFromTouch();

        // Check if the galleryItems size equal to 3
        if (activity.galleryItems.size() == 3) {
            // Get the first value from galleryItems
            Order order = (Order) activity.galleryItems.get(0);
            // Set the title to the title view
            activity.titleText.setText(order.getTitle());
            // Set the selection to 0
            activity.gallery.setSelection(0);
        }
    }
}
