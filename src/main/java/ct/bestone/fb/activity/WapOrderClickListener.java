package ct.bestone.fb.activity;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

/**
 * Opens the order page in a browser only when isCtwap returns true. Otherwise it shows a toast
 * and launches nothing.
 */
final class WapOrderClickListener implements android.view.View.OnClickListener {

    WapOrderClickListener(RegisterPayWapActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        if (this.activity.isCtwap()) {
            Uri uri = Uri.parse("http://203.0.113.47:8089/wapflms/sure.jsp?SPID=YOUR_SP_ID&SID=YOUR_SERVICE_ID");
            Intent intent = new Intent("android.intent.action.VIEW", uri);
            this.activity.startActivity(intent);
            return;
        } else {
            Toast.makeText(this.activity.context, "\u8bf7\u9009\u62e9\u4e0a\u7f51\u65b9\u5f0f\u4e3actwap\uff0c\u624d\u53ef\u9009\u62e9WAP\u8ba2\u8d2d", 4000).show();
            return;
        }
    }

    final RegisterPayWapActivity activity;
}
