package ct.bestone.fb.activity;

import android.content.DialogInterface;

final class UpdateCancelListener implements DialogInterface.OnClickListener {
        final UpdateMessageHandler handler;

        UpdateCancelListener(UpdateMessageHandler paramUpdateMessageHandler) {
            this.handler = paramUpdateMessageHandler;
        }

        public final void onClick(DialogInterface paramDialogInterface, int paramInt) {
            this.handler.activity.finish();
        }
    }
