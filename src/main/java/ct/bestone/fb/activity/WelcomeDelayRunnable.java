package ct.bestone.fb.activity;

import android.content.Intent;

final class WelcomeDelayRunnable implements Runnable {
        final WelcomeActivity activity;

        WelcomeDelayRunnable(WelcomeActivity paramWelcomeActivity) {
            this.activity = paramWelcomeActivity;
        }

        public final void run() {
            try {
                Thread.sleep(5000L);
            } catch (InterruptedException localInterruptedException) {
                localInterruptedException.printStackTrace();
            }
            if (!this.activity.searchDone) {
                Intent localIntent = new Intent(this.activity.context, MainTabActivity.class);
                this.activity.startActivity(localIntent);
                this.activity.finish();
            }
        }
    }
