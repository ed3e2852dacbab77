/*
 * Stores the rights toggle as the boolean key "rights" through the activity's editor, committing
 * on every change.
 */
package ct.bestone.fb.activity;

import ct.bestone.fb.view.PullModeListener;

final class RightsSwitchListener implements PullModeListener {
    final PullActivity activity;

    RightsSwitchListener(PullActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onModeChanged(boolean enabled) {
        activity.editor.putBoolean("rights", enabled);
        activity.editor.commit();
    }
}
