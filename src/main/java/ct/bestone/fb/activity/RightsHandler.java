/*
 * Maps message codes to UI work on the looper the handler was created on. Codes 3 and 4, which the
 * upload threads pass to sendHandlerMessage on success and failure, both dismiss the loading
 * dialog. Code -1 shows the message data's "error" string as a toast, and code 1 or any other code
 * does nothing.
 */
package ct.bestone.fb.activity;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

final class RightsHandler extends Handler {

    RightsHandler(RightsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void handleMessage(Message msg) {
        // When the current thread is interrupted only the switch is skipped; super.handleMessage
        // still runs.
        if (Thread.currentThread().isInterrupted()) {
        } else {
            switch (msg.what) {
                default:
                    break;

                case 1:
                    break;

                case 3:
                    this.activity.loadingDialog.dismiss();
                    break;

                case 4:
                    this.activity.loadingDialog.dismiss();
                    break;

                case -1:
                    String error = msg.getData().getString("error");
                    Toast.makeText(this.activity.context, error, Toast.LENGTH_LONG).show();
                    break;
            }
        }
        super.handleMessage(msg);
    }

    final RightsActivity activity;
}
