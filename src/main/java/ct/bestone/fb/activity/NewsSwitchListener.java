/*
 * Stores the news toggle as the boolean key "news" through the activity's editor, committing on
 * every change.
 */
package ct.bestone.fb.activity;

import ct.bestone.fb.view.PullModeListener;

final class NewsSwitchListener implements PullModeListener {
    final PullActivity activity;

    NewsSwitchListener(PullActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onModeChanged(boolean enabled) {
        activity.editor.putBoolean("news", enabled);
        activity.editor.commit();
    }
}
