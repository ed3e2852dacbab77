package ct.bestone.fb.activity;

import ct.bestone.fb.view.SortSelectListener;

/**
 * Class for AnnouncementTabActivity Selection Listener
 */
final class AnnouncementSelectionListener implements SortSelectListener {
    /**
     * Property final pointer reference to MyPagerAdapter
     */
    final AnnouncementTabActivity.MyPagerAdapter adapter;

    /**
     * Class constructor for AnnouncementTabActivity Selection Listener
     * @param adapter the MyPagerAdapter
     */
    AnnouncementSelectionListener(AnnouncementTabActivity.MyPagerAdapter adapter) {
        // The adapter is kept only to reach its activity when a selection is made.
        this.adapter = adapter;
    }

    /**
     * Selection callback function
     * @param sort the item displayed
     * @param sortId the id of the item selected
     */
    @Override
    public final void onSelected(String sort, int sortId) {
        // Set the type of sort
        adapter.activity.sortText.setText(sort);
        // Set the order by id
        adapter.activity.sortId = String.valueOf(sortId);
        // Reset to the first page
        adapter.activity.currentPage = 1;
        // Load the announcements
        // Start the loading task
        new AnnouncementPageLoadTask(adapter.activity).execute(new String[0]);
    }
}
