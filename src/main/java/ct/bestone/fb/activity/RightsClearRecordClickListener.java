package ct.bestone.fb.activity;

import android.view.View;

final class RightsClearRecordClickListener implements android.view.View.OnClickListener {

    RightsClearRecordClickListener(RightsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        this.activity.recordLayout.setVisibility(View.GONE);
        this.activity.recordView.setImageResource(R.drawable.iv_record);
        // Reset to an empty string rather than null, as the photo fields are. pendingPath is what
        // publishing sends, so it is cleared too.
        this.activity.recordPath = RightsActivity.pendingPath = "";
    }

    final RightsActivity activity;
}
