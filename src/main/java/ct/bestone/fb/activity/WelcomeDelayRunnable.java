/*
 * Waits five seconds, then opens the main tab screen and finishes the welcome screen, unless the
 * activity's searchDone flag is already set.
 */
package ct.bestone.fb.activity;

import android.content.Intent;

final class WelcomeDelayRunnable implements Runnable {
        final WelcomeActivity activity;

        WelcomeDelayRunnable(WelcomeActivity activity) {
            this.activity = activity;
        }

        public final void run() {
            try {
                // An interrupt ends the wait early and is only printed; the flag check still runs.
                Thread.sleep(5000L);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            if (!this.activity.searchDone) {
                Intent intent = new Intent(this.activity.context, MainTabActivity.class);
                this.activity.startActivity(intent);
                this.activity.finish();
            }
        }
    }
