/*
 * Handles the SMS payment screen's buttons: cancel finishes the screen, and send opens an SMS
 * composer for the entered phone with the entered text filled in.
 */
package ct.bestone.fb.activity;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

// shared onClick for RegisterPayMonActivity (发送短信 + 返回); each branch routed by the clicked view
final class SmsSendClickListener implements View.OnClickListener {
    final RegisterPayMonActivity activity;

    SmsSendClickListener(RegisterPayMonActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        if (view == activity.cancelButton) {
            activity.finish();
        }

        if (view == activity.sendButton) {
            String phone = activity.smsPhoneText.getText().toString();
            String content = activity.smsInsText.getText().toString();
            // ACTION_SENDTO with the smsto scheme passes the message to an SMS app for the user to
            // send; the text goes in the sms_body extra.
            Uri smsUri = Uri.parse("smsto:" + phone);
            Intent smsIntent = new Intent(Intent.ACTION_SENDTO, smsUri);
            smsIntent.putExtra("sms_body", content);
            activity.context.startActivity(smsIntent);
        }
    }
}
