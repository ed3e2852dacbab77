/*
 * Negative button of the install prompt: it only finishes the update activity and skips the
 * service stop that the exit button performs.
 */
package ct.bestone.fb.activity;

import android.content.DialogInterface;

final class UpdateCancelListener implements DialogInterface.OnClickListener {
        final UpdateMessageHandler handler;

        UpdateCancelListener(UpdateMessageHandler handler) {
            this.handler = handler;
        }

        public final void onClick(DialogInterface dialog, int which) {
            this.handler.activity.finish();
        }
    }
