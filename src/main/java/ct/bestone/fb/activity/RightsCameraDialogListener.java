/*
 * Handles a dialog choice by closing the dialog and, if external storage is mounted, starting the
 * camera with request code 3, so the picture returns to RightsActivity's onActivityResult. Without
 * mounted storage it only shows a toast.
 */
package ct.bestone.fb.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.widget.Toast;

import java.io.File;

final class RightsCameraDialogListener implements android.content.DialogInterface.OnClickListener {

    RightsCameraDialogListener(RightsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        if (Environment.getExternalStorageState().equals("mounted")) {
            Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
            // The "output" extra makes the camera write the full-size image to photo.jpeg at the
            // storage root instead of returning a thumbnail in the result.
            intent.putExtra("output", Uri.fromFile(new File(Environment.getExternalStorageDirectory(), "photo.jpeg")));
            this.activity.startActivityForResult(intent, 3);
        } else {
            Toast.makeText(this.activity.context, "\u60a8\u8fd8\u6ca1\u6709\u5b89\u88c5SD\u5361\u65e0\u6cd5\u8fdb\u884c\u56fe\u7247\u4e0a\u4f20\u529f\u80fd\uff0c\u8bf7\u786e\u4fdd\u5df2\u7ecf\u63d2\u5165SD\u5361", Toast.LENGTH_LONG).show();
        }
    }

    final RightsActivity activity;
}
