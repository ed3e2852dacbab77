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
    boolean cancelled = false;

    UpdateDownloadThread(UpdateVesrion paramUpdateVesrion) {
        super();
        this.activity = paramUpdateVesrion;
    }

    public final void run() {
        String localString = this.activity.version.getDownloadUrl();
        HttpClient localHttpClient = new DefaultHttpClient();
        HttpGet localHttpGet = new HttpGet(localString);
        InputStream localInputStream = null;
        FileOutputStream localFileOutputStream = null;
        try {
            HttpResponse localHttpResponse = localHttpClient.execute(localHttpGet);
            if (localHttpResponse.getStatusLine().getStatusCode() != HttpStatus.SC_OK)
                throw new IOException("StatusCode!=200");
            HttpEntity localHttpEntity = localHttpResponse.getEntity();
            this.activity.startTime = localHttpEntity.getContentLength();
            localInputStream = localHttpEntity.getContent();
            if (localInputStream != null) {
                this.file = new File(this.activity.apkPath);
                localFileOutputStream = new FileOutputStream(this.file);
                byte[] arrayOfByte = new byte[1024];
                while (true) {
                    int i = localInputStream.read(arrayOfByte);
                    if (i == -1)
                        break;
                    if (this.cancelled)
                        throw new InterruptedException();
                    UpdateVesrion localUpdateVesrion = this.activity;
                    localUpdateVesrion.state = (localUpdateVesrion.state + i);
                    localFileOutputStream.write(arrayOfByte, 0, i);
                    this.activity.handler.sendEmptyMessage(265);
                }
                // A length of -1 means the server gave none: the stream's end completes the download.
                if (this.activity.state == this.activity.startTime || this.activity.startTime == -1)
                    this.activity.handler.sendEmptyMessage(264);
                localFileOutputStream.flush();
                localFileOutputStream.close();
            }
        } catch (Exception localException) {
            this.activity.handler.sendEmptyMessage(272);
            if (this.file != null && this.file.exists())
                this.file.delete();
        } finally {
            try {
                if (localInputStream != null)
                    localInputStream.close();
                if (localFileOutputStream != null)
                    localFileOutputStream.close();
            } catch (IOException localIOException) {
                localIOException.printStackTrace();
            }
        }
    }
}
