/*
 * Dialog button listener that runs no code of its own; it keeps a reference to the update activity
 * but never uses it.
 */
package ct.bestone.fb.activity;

import android.content.DialogInterface;

final class UpdateNoopListener implements DialogInterface.OnClickListener {
        final UpdateVesrion activity;

        UpdateNoopListener(UpdateVesrion activity) {
            this.activity = activity;
        }

        public final void onClick(DialogInterface dialog, int which) {
        }
    }
