package ct.bestone.fb.activity;

import android.view.View;

/**
 * Click listener for the AnnouncementTabActivity pager
 */
final class AnnouncementClickListener implements View.OnClickListener {
    /**
     * Property final pointer reference to the MyPagerAdapter
     */
    final AnnouncementTabActivity.MyPagerAdapter adapter;

    /**
     * Class constructor
     * @param adapter pointer reference to the adapter
     */
    AnnouncementClickListener(AnnouncementTabActivity.MyPagerAdapter adapter) {
        // The adapter is kept only to reach its activity when the click happens.
        this.adapter = adapter;
    }

    /**
     * Click listener
     * @param view
     */
    @Override
    public final void onClick(View view) {
        // Show the screen popup
        adapter.activity.screenPopup.show();
    }
}
