/*
 * Cancel button of the progress dialog: it raises the thread's cancelled flag, which the download
 * loop checks after each read, then finishes the activity.
 */
package ct.bestone.fb.activity;

import android.content.DialogInterface;

final class UpdateDownloadCancelListener implements DialogInterface.OnClickListener {
        final UpdateDialog dialog;

        UpdateDownloadCancelListener(UpdateDialog dialog) {
            this.dialog = dialog;
        }

        public final void onClick(DialogInterface dialog, int which) {
            this.dialog.activity.downloadThread.cancelled = true;
            this.dialog.activity.finish();
        }
    }
