/*
 * Downloads the new APK from the version's URL into the activity's apk path on its own thread. It
 * records total and downloaded byte counts on the activity and reports progress, completion or
 * failure through the activity's handler.
 */
package ct.bestone.fb.activity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;

final class UpdateDownloadThread extends Thread {
    private File file;
    final UpdateVesrion activity;
    /**
     * Set by the cancel button's click listener and read by the loop between chunks.
     */
    boolean cancelled = false;

    UpdateDownloadThread(UpdateVesrion activity) {
        super();
        this.activity = activity;
    }

    public final void run() {
        String downloadUrl = this.activity.version.getDownloadUrl();
        HttpClient httpClient = new DefaultHttpClient();
        HttpGet httpGet = new HttpGet(downloadUrl);
        InputStream inputStream = null;
        FileOutputStream outputStream = null;
        try {
            HttpResponse response = httpClient.execute(httpGet);
            // Any status other than 200 is turned into an exception, so it takes the failure path
            // below.
            if (response.getStatusLine().getStatusCode() != HttpStatus.SC_OK)
                throw new IOException("StatusCode!=200");
            HttpEntity entity = response.getEntity();
            this.activity.totalBytes = entity.getContentLength();
            inputStream = entity.getContent();
            // If the entity has no content stream, no file is written and no message is sent.
            if (inputStream != null) {
                this.file = new File(this.activity.apkPath);
                outputStream = new FileOutputStream(this.file);
                byte[] buffer = new byte[1024];
                while (true) {
                    int count = inputStream.read(buffer);
                    if (count == -1)
                        break;
                    if (this.cancelled)
                        throw new InterruptedException();
                    this.activity.downloadedBytes += count;
                    outputStream.write(buffer, 0, count);
                    // At most one progress message per 1024-byte read, each recomputing the
                    // percentage from the shared counters.
                    this.activity.handler.sendEmptyMessage(265);
                }
                // A length of -1 means the server gave none: the stream's end completes the download.
                if (this.activity.downloadedBytes == this.activity.totalBytes || this.activity.totalBytes == -1)
                    this.activity.handler.sendEmptyMessage(264);
                outputStream.flush();
                outputStream.close();
            }
        } catch (Exception e) {
            // Network errors, non-200 status, write errors and cancellation all end here alike.
            this.activity.handler.sendEmptyMessage(272);
            if (this.file != null && this.file.exists())
                this.file.delete();
        } finally {
            try {
                if (inputStream != null)
                    inputStream.close();
                if (outputStream != null)
                    outputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
