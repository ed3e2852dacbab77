/*
 * Uploads a photo file on its own thread and reports back through toasts and
 * RightsActivity.sendHandlerMessage. On a "0000" result code, the returned "purl" and "spurl"
 * become photoUrl and photoPath, code 3 is sent and the local file is deleted. On any other code
 * or an exception, code 4 is sent and the file is kept.
 */
package ct.bestone.fb.activity;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import java.io.File;

import org.json.JSONObject;

import ct.bestone.fb.api.UserApi;

final class RightsPhotoUploadThread extends Thread {

    RightsPhotoUploadThread(RightsActivity activity, String path) {
        this.activity = activity;
        this.path = path;
    }

    @Override
    public final void run() {
        // Toast.makeText needs a Looper on the calling thread, so one is prepared before any toast
        // is made here.
        Looper.prepare();
        UserApi userApi = new UserApi(this.activity.context);
        File file = new File(this.path);
        try {
            // The reply is read twice: parseResult gives the result code, and a JSONObject gives
            // the URL fields.
            String rspData = RightsActivity.uploadFile(file.getName(), file, "http://files.example:9191/FBSA//file/uploadImg.do?filetype=1&type=2");
            if (UserApi.parseResult(rspData).getResultCode().equals("0000")) {
                JSONObject jsonObject = new JSONObject(rspData);
                Toast.makeText(this.activity.context, "\u4e0a\u4f20\u6210\u529f", Toast.LENGTH_SHORT).show();
                // If either key is missing, getString throws and the catch below runs, so the
                // success toast is followed by a failure toast and code 4.
                this.activity.photoUrl = jsonObject.getString("purl");
                this.activity.photoPath = jsonObject.getString("spurl");
                RightsActivity.sendHandlerMessage(this.activity, 3);
                file.delete();
            } else {
                Toast.makeText(this.activity.context, "\u4e0a\u4f20\u5931\u8d25\uff0c\u8bf7\u70b9\u51fb\u8fdb\u884c\u518d\u6b21\u4e0a\u4f20\u3002", Toast.LENGTH_SHORT).show();
                RightsActivity.sendHandlerMessage(this.activity, 4);
            }
        } catch (Exception e) {
            // An exception counts as a failed upload: 4 is sent.
            Toast.makeText(this.activity.context, "\u4e0a\u4f20\u5931\u8d25\uff0c\u8bf7\u70b9\u51fb\u8fdb\u884c\u518d\u6b21\u4e0a\u4f20\u3002", Toast.LENGTH_SHORT).show();
            RightsActivity.sendHandlerMessage(this.activity, 4);
        }
        // Looper.loop does not return until the looper quits, so the thread stays alive to run the
        // toasts; the quit posted here ends it once they have been shown.
        new Handler().postDelayed(new LooperQuitRunnable(), 4000);
        Looper.loop();
    }

    private final String path;
    final RightsActivity activity;
}
