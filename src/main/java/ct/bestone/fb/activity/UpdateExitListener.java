/*
 * Exit button of the update error alert: it stops the service and finishes the update activity
 * through the activity's static helper.
 */
package ct.bestone.fb.activity;

import android.content.DialogInterface;

final class UpdateExitListener implements DialogInterface.OnClickListener {
        final UpdateMessageHandler handler;

        UpdateExitListener(UpdateMessageHandler handler) {
            this.handler = handler;
        }

        public final void onClick(DialogInterface dialog, int which) {
            UpdateVesrion.stopServiceAndFinish(this.handler.activity);
        }
    }
