package ct.bestone.fb.activity;

import android.content.DialogInterface;

final class UpdateInstallListener implements DialogInterface.OnClickListener {
        final UpdateMessageHandler handler;

        UpdateInstallListener(UpdateMessageHandler paramUpdateMessageHandler) {
            this.handler = paramUpdateMessageHandler;
        }

        public final void onClick(DialogInterface paramDialogInterface, int paramInt) {
            UpdateVesrion.installApk(this.handler.activity);
        }
    }
