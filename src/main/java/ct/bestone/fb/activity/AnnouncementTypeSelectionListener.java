package ct.bestone.fb.activity;

import ct.bestone.fb.view.ItemSelectListener;

/**
 * Class for the Type selection listener
 */
final class AnnouncementTypeSelectionListener implements ItemSelectListener {
    /**
     * sortId is stored as a String because it is passed to getRightsInfoList as text.
     */
    final AnnouncementTabActivity.MyPagerAdapter adapter; // pointer to MyPagerAdapter for this type of listener


    /**
     * Constructor for the selection class
     * @param adapter pointer to the MyPagerAdapter for this type of listener
     */
    AnnouncementTypeSelectionListener(AnnouncementTabActivity.MyPagerAdapter adapter) {
        this.adapter = adapter;
    }

    /**
     * Item selection callback function
     * @param item selected item
     * @param itemId selected item index
     */
    @Override
    public final void onSelected(String item, int itemId) {
        // Setup the popup text
        adapter.activity.screenText.setText(item);
        // Set the screen filter from the item index
        if (itemId == 0) {
            // Index 0 maps to "0". Every other index maps to the same areaCode, so only two filter
            // values are ever produced.
            adapter.activity.screenId = "0";
        } else {
            // Paging restarts at 1 after this, so the load task replaces the list instead of
            // appending to it.
            adapter.activity.screenId = WelcomeActivity.areaCode;
        }
        // reset the current page index
        adapter.activity.currentPage = 1;
        // Reload the list
        // Initialize AnnouncementPageLoadTask with the current activity as a parameter
        new AnnouncementPageLoadTask(adapter.activity).execute(new String[0]);
    }
}
