/*
 * Checks the title and location fields, then submits: with no rightsBean it runs a
 * RightsPublishTask, and with one it runs a RightsRepublishTask.
 */
package ct.bestone.fb.activity;

import android.view.View;
import android.widget.Toast;

final class RightsSubmitClickListener implements android.view.View.OnClickListener {

    RightsSubmitClickListener(RightsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Both branches check the same fields in the same order, so a missing title is reported
        // before a missing location and at most one toast shows per click. A task starts only when
        // both trimmed fields are non-empty.
        if (this.activity.rightsBean == null) {
            // The text is trimmed first, so a title made only of spaces counts as empty.
            if (this.activity.themeEdit.getText().toString().trim().equals(""))
                Toast.makeText(this.activity.context, "\u8bf7\u8f93\u5165\u6807\u9898", 1000).show();
            else
            if (this.activity.gpsText.getText().toString().trim().equals(""))
                Toast.makeText(this.activity.context, "\u8bf7\u63d0\u4f9b\u4e8b\u53d1\u5730\u70b9", 1000).show();
            else
            if (!this.activity.themeEdit.getText().toString().trim().equals("") && !this.activity.gpsText.getText().toString().trim().equals(""))
                new RightsPublishTask(this.activity).execute(new String[0]);
        } else
        if (this.activity.themeEdit.getText().toString().trim().equals(""))
            Toast.makeText(this.activity.context, "\u8bf7\u8f93\u5165\u6807\u9898", 1000).show();
        else
        if (this.activity.gpsText.getText().toString().trim().equals(""))
            Toast.makeText(this.activity.context, "\u8bf7\u63d0\u4f9b\u4e8b\u53d1\u5730\u70b9", 1000).show();
        else
        if (!this.activity.themeEdit.getText().toString().trim().equals("") && !this.activity.gpsText.getText().toString().trim().equals(""))
            new RightsRepublishTask(this.activity).execute(new String[0]);
    }

    final RightsActivity activity;
}
