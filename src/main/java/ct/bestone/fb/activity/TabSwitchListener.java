/*
 * Each instance keeps the page index fixed at construction, and a click moves the owner's
 * viewPager to that page.
 */
package ct.bestone.fb.activity;

import android.view.View;

public final class TabSwitchListener implements View.OnClickListener {
    final AnnouncementTabActivity owner;
    private int tabIndex = 0;

    public TabSwitchListener(AnnouncementTabActivity announcementTabActivity, int index) {
        owner = announcementTabActivity;
        tabIndex = index;
    }

    @Override
    public void onClick(View v) {
        owner.viewPager.setCurrentItem(tabIndex);
    }
}
