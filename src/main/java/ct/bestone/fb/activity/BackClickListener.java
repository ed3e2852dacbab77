package ct.bestone.fb.activity;

import android.content.Intent;
import android.view.View;

final class BackClickListener implements View.OnClickListener {
    final RightsInfoActivity activity;

    BackClickListener(RightsInfoActivity activity)
    {
        this.activity = activity;
    }

    /**
     * When opened from a notification, MainTabActivity is started with "current" set to "1" before this
     * screen finishes. Otherwise the screen just finishes.
     */
    public final void onClick(View view)
    {
        if (activity.fromNotification)
        {
            Intent intent = new Intent();
            intent.setClass(activity.context, MainTabActivity.class);
            intent.putExtra("current", "1");
            activity.startActivity(intent);
        }
        activity.finish();
    }
}
