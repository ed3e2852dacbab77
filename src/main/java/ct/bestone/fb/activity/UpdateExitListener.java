package ct.bestone.fb.activity;

import android.content.DialogInterface;

final class UpdateExitListener implements DialogInterface.OnClickListener {
        final UpdateMessageHandler handler;

        UpdateExitListener(UpdateMessageHandler paramUpdateMessageHandler) {
            this.handler = paramUpdateMessageHandler;
        }

        public final void onClick(DialogInterface paramDialogInterface, int paramInt) {
            UpdateVesrion.stopServiceAndFinish(this.handler.activity);
        }
    }
