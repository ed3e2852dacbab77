/*
 * Runs when a recording finishes. It shows the record row, puts pendingPath into recordText and
 * then clears it, starts the recording upload, and puts up the loading dialog that handler codes 3
 * and 4 dismiss.
 */
package ct.bestone.fb.activity;

import android.view.View;

import ct.bestone.fb.view.LoadingDialog;
import ct.bestone.fb.view.RecordCallback;

final class RightsRecordCallback implements RecordCallback {

    RightsRecordCallback(RightsRecordDialogClickListener listener) {
        this.owner = listener;
    }

    @Override
    public final void onRecorded(String path) {
        this.owner.activity.recordLayout.setVisibility(View.VISIBLE);
        this.owner.activity.recordText.setText(RightsActivity.pendingPath);
        this.owner.activity.recordView.setImageResource(R.drawable.iv_record_p);
        // The text is set before this clear, so it shows the earlier pendingPath value; the path
        // argument is not read.
        RightsActivity.pendingPath = "";
        RightsActivity.startRecordUpload(this.owner.activity);
        this.owner.activity.loadingDialog = new LoadingDialog(this.owner.activity.context, this.owner.activity.findViewById(R.id.all_ll), "\u6b63\u5728\u4e0a\u4f20...");
    }

    final RightsRecordDialogClickListener owner;
}
