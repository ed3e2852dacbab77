/*
 * Stores the questions toggle as the boolean key "questions" through the activity's editor,
 * committing on every change.
 */
package ct.bestone.fb.activity;

import ct.bestone.fb.view.PullModeListener;

final class QuestionsSwitchListener implements PullModeListener {
    final PullActivity activity;

    QuestionsSwitchListener(PullActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onModeChanged(boolean on) {
        activity.editor.putBoolean("questions", on);
        activity.editor.commit();
    }
}
