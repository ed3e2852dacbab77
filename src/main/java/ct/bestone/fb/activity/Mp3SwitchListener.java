/*
 * Stores the mp3 toggle as the boolean key "mp3" through the activity's editor, committing on
 * every change.
 */
package ct.bestone.fb.activity;

import ct.bestone.fb.view.PullModeListener;

final class Mp3SwitchListener implements PullModeListener {
    final PullActivity activity;

    Mp3SwitchListener(PullActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onModeChanged(boolean enabled) {
        activity.editor.putBoolean("mp3", enabled);
        activity.editor.commit();
    }
}
