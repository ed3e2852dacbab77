/*
 * Maps the switch state onto the registration activity's gender field: true stores 1 and false
 * stores 0, and the registration task later sends that value.
 */
package ct.bestone.fb.activity;

import ct.bestone.fb.view.PullStateListener;

final class RoleChangeListener implements PullStateListener {
    final RegisterActivity activity;

    RoleChangeListener(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onStateChanged(boolean male) {
        if (male) {
            activity.gender = 1;
        } else {
            activity.gender = 0;
        }
    }
}
