package ct.bestone.fb.activity;

import android.content.DialogInterface;

final class UpdateNoopListener implements DialogInterface.OnClickListener {
        final UpdateVesrion activity;

        UpdateNoopListener(UpdateVesrion paramUpdateVesrion) {
            this.activity = paramUpdateVesrion;
        }

        public final void onClick(DialogInterface paramDialogInterface, int paramInt) {
        }
    }
