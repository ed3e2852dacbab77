/*
 * Install button of the completion prompt: it calls the update activity's static installApk
 * helper.
 */
package ct.bestone.fb.activity;

import android.content.DialogInterface;

final class UpdateInstallListener implements DialogInterface.OnClickListener {
        final UpdateMessageHandler handler;

        UpdateInstallListener(UpdateMessageHandler handler) {
            this.handler = handler;
        }

        public final void onClick(DialogInterface dialog, int which) {
            UpdateVesrion.installApk(this.handler.activity);
        }
    }
