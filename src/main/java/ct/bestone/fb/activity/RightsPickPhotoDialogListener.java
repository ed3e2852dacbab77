/*
 * Handles a dialog choice by closing the dialog and, if external storage is mounted, opening the
 * gallery picker for images under request code 2. Otherwise it shows a toast and starts nothing.
 */
package ct.bestone.fb.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.provider.MediaStore;
import android.widget.Toast;

final class RightsPickPhotoDialogListener implements android.content.DialogInterface.OnClickListener {

    RightsPickPhotoDialogListener(RightsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        if (Environment.getExternalStorageState().equals("mounted")) {
            Intent intent = new Intent("android.intent.action.PICK", null);
            intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
            this.activity.startActivityForResult(intent, 2);
        } else {
            Toast.makeText(this.activity.context, "\u60a8\u8fd8\u6ca1\u6709\u5b89\u88c5SD\u5361\u65e0\u6cd5\u8fdb\u884c\u56fe\u7247\u4e0a\u4f20\u529f\u80fd\uff0c\u8bf7\u786e\u4fdd\u5df2\u7ecf\u63d2\u5165SD\u5361", Toast.LENGTH_LONG).show();
        }
    }

    final RightsActivity activity;
}
