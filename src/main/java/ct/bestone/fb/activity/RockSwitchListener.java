/*
 * Stores the rock toggle as the boolean key "rock" through the activity's editor, committing on
 * every change.
 */
package ct.bestone.fb.activity;

import ct.bestone.fb.view.PullModeListener;

final class RockSwitchListener implements PullModeListener {
    final PullActivity activity;

    RockSwitchListener(PullActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onModeChanged(boolean enabled) {
        activity.editor.putBoolean("rock", enabled);
        activity.editor.commit();
    }
}
