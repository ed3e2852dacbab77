/*
 * Handles a publish click on the announcement pager. A logged-in user gets a quota check task run
 * against the adapter's activity, while anyone else is sent to LoginActivity.
 */
package ct.bestone.fb.activity;

import android.content.Intent;
import android.view.View;

final class AnnouncementPublishClickListener implements View.OnClickListener {

    AnnouncementPublishClickListener(AnnouncementTabActivity.MyPagerAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        // While MainTabActivity.loggedIn is false, LoginActivity opens instead of the
        // quota check task.
        if (MainTabActivity.loggedIn) {
            // A new task is built on each click because an AsyncTask instance can be executed only
            // once.
            new AnnouncementQuotaCheckTask(this.adapter.activity).execute(new String[0]);
        } else {
            Intent intent = new Intent(this.adapter.activity.context, LoginActivity.class);
            this.adapter.activity.startActivity(intent);
        }
    }

    final AnnouncementTabActivity.MyPagerAdapter adapter;
}
