/*
 * Touch listener for AnnouncementTabActivity that returns true for every touch, so each event is
 * consumed by the view it is attached to.
 */
package ct.bestone.fb.activity;

import android.view.MotionEvent;
import android.view.View;

// Activity背景点击拦截
final class AnnouncementTouchBlocker implements View.OnTouchListener {
    final AnnouncementTabActivity activity;

    AnnouncementTouchBlocker(AnnouncementTabActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        return true;
    }

}
