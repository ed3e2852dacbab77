/*
 * Uploads the recording at a fixed path on its own thread. On a "0000" result code, the returned
 * "purl" becomes recordPath and is copied into the static RightsActivity.pendingPath, code 3 is
 * sent and the file is deleted. Any other code or an exception sends 4 and leaves the file in
 * place.
 */
package ct.bestone.fb.activity;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import java.io.File;

import org.json.JSONObject;

import ct.bestone.fb.api.UserApi;

final class RightsRecorderUploadThread extends Thread {

    RightsRecorderUploadThread(RightsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        // A Looper must exist on this thread before Toast.makeText can be called from it.
        Looper.prepare();
        new UserApi(this.activity.context);
        File file = new File("/sdcard/law-secretary/recorder.amr");
        try {
            // The file is sent under the name "photo.jpeg", with filetype=2 in the query where the
            // photo upload uses filetype=1.
            String response = RightsActivity.uploadFile("photo.jpeg", file, "http://files.example:9191/FBSA//file/uploadImg.do?filetype=2&type=2");
            if (UserApi.parseResult(response).getResultCode().equals("0000")) {
                JSONObject json = new JSONObject(response);
                Toast.makeText(this.activity.context, "\u4e0a\u4f20\u6210\u529f", Toast.LENGTH_SHORT).show();
                this.activity.recordPath = json.getString("purl");
                // pendingPath is static, so the value outlives this activity instance until
                // something such as RightsClearRecordClickListener resets it to "".
                RightsActivity.pendingPath = this.activity.recordPath;
                RightsActivity.sendHandlerMessage(this.activity, 3);
                file.delete();
            } else {
                Toast.makeText(this.activity.context, "\u4e0a\u4f20\u5931\u8d25\uff0c\u8bf7\u70b9\u51fb\u8fdb\u884c\u518d\u6b21\u4e0a\u4f20\u3002", Toast.LENGTH_SHORT).show();
                RightsActivity.sendHandlerMessage(this.activity, 4);
            }
        } catch (Exception exception) {
            Toast.makeText(this.activity.context, "\u4e0a\u4f20\u5931\u8d25\uff0c\u8bf7\u70b9\u51fb\u8fdb\u884c\u518d\u6b21\u4e0a\u4f20\u3002", Toast.LENGTH_SHORT).show();
            RightsActivity.sendHandlerMessage(this.activity, 4);
        }
        // Blocks here until the looper quits, which keeps the thread alive for the toasts; the
        // quit posted here ends the thread once they have been shown.
        new Handler().postDelayed(new LooperQuitRunnable(), 4000);
        Looper.loop();
    }

    final RightsActivity activity;
}
