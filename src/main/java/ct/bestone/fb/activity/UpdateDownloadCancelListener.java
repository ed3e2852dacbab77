package ct.bestone.fb.activity;

import android.content.DialogInterface;

final class UpdateDownloadCancelListener implements DialogInterface.OnClickListener {
        final UpdateDialog dialog;

        UpdateDownloadCancelListener(UpdateDialog paramUpdateDialog) {
            this.dialog = paramUpdateDialog;
        }

        public final void onClick(DialogInterface paramDialogInterface, int paramInt) {
            this.dialog.activity.updateTask.cancelled = true;
            this.dialog.activity.finish();
        }
    }
