/*
 * Composes a rights complaint with a title, body, incident location, one photo and one recording,
 * and when the intent carries a serialized Form under "rightsBean" it pre-fills every field from
 * it for resubmission. Clicks, focus and text changes are handled by separate listener classes
 * that receive this activity and read or write its package-visible fields. A picked or captured
 * photo is shrunk, written to photo.jpeg on external storage, shown, and then uploaded on a
 * background thread; uploadFile does the multipart POST, and a static helper posts result codes to
 * handler. The static pendingPath holds the recording path that a submit sends, so it is reset on
 * every onCreate.
 */
package ct.bestone.fb.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import ct.bestone.fb.api.ImageLoader;
import ct.bestone.fb.model.Form;
import ct.bestone.fb.view.AddressPopup;
import ct.bestone.fb.view.LoadingDialog;
import ct.bestone.fb.view.PhotoPopup;

/**
 * 发布维权，带"rightsBean"时为重新发布
 */
public class RightsActivity extends Activity {
    Context context;
    EditText themeEdit;                                                         //标题
    EditText rightsEdit;                                                        //内容
    TextView gpsText;                                                           //事发地点
    TextView numberText;
    String photoUrl = "";                                                       //大图地址
    String photoPath = "";                                                      //小图地址
    /**
     * On resubmission onCreate sets this and pendingPath to the same recording URL.
     */
    String recordPath = "";
    /**
     * Being static, the value outlives any one instance, which is why onCreate clears it before
     * reading the intent.
     */
    public static String pendingPath = "";                                      //发布时提交的录音地址
    /**
     * Read from the "type" extra; stays empty when the intent has no extras.
     */
    String type = "";
    /**
     * Null for a new complaint; a non-null value switches onCreate into resubmission mode.
     */
    Form rightsBean = null;
    LoadingDialog loadingDialog;
    AddressPopup locationPopup;
    PhotoPopup photoPopup;                                                      //录音窗口
    ImageView photoView;
    LinearLayout recordLayout;
    ImageView recordView;
    TextView recordText;
    /**
     * Created with the activity on the main thread, so messages sent to it from upload threads are
     * handled on the main thread.
     */
    Handler handler = new RightsHandler(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rights);
        com.umeng.a.a.c(this);
        context = this;

        themeEdit = (EditText) findViewById(R.id.edit_theme);
        rightsEdit = (EditText) findViewById(R.id.edit_rights);
        gpsText = (TextView) findViewById(R.id.text_gps);
        numberText = (TextView) findViewById(R.id.text_number);
        photoView = (ImageView) findViewById(R.id.iv_photo);
        recordView = (ImageView) findViewById(R.id.iv_record);
        recordLayout = (LinearLayout) findViewById(R.id.ll_record);
        recordText = (TextView) findViewById(R.id.text_record);

        findViewById(R.id.btn_close).setOnClickListener(new RightsCloseClickListener(this));
        findViewById(R.id.btn_submit).setOnClickListener(new RightsSubmitClickListener(this));
        findViewById(R.id.ll_gps).setOnClickListener(new RightsChooseLocationClickListener(this));
        findViewById(R.id.btn_delrecord).setOnClickListener(new RightsClearRecordClickListener(this));
        photoView.setOnClickListener(new RightsPlayOrRecordClickListener(this));
        recordView.setOnClickListener(new RightsRecordDialogClickListener(this));
        themeEdit.setOnFocusChangeListener(new RightsTitleFocusListener(this));
        rightsEdit.setOnFocusChangeListener(new RightsContentFocusListener(this));
        rightsEdit.addTextChangedListener(new RightsContentTextWatcher(this));

        // Cleared first because the static field may still hold the recording of an earlier
        // instance.
        pendingPath = "";
        // getExtras returns null when the intent carries nothing, leaving type empty and
        // rightsBean null.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            type = bundle.getString("type");
            rightsBean = (Form) bundle.getSerializable("rightsBean");
        }
        //重新发布时带出原来的内容
        if (rightsBean != null) {
            themeEdit.setText(rightsBean.getTitle());
            rightsEdit.setText(rightsBean.getContent());
            gpsText.setText(rightsBean.getIncidentArea());
            photoUrl = rightsBean.getLphoto();
            photoPath = rightsBean.getSphoto();
            // The chained assignment sets both the instance recording path and the static submit
            // path to the old recording.
            recordPath = pendingPath = rightsBean.getRecordingUrl();
            // An empty string means there is no old photo, so no load is started.
            if (!photoUrl.equals("")) {
                // A non-null return is shown at once; with a null return this code leaves the view
                // unchanged, and RightsImageLoadCallback is what loadImage was given.
                Drawable drawable = new ImageLoader().loadImage(photoUrl, photoView, new RightsImageLoadCallback(this));
                if (drawable != null) {
                    photoView.setImageDrawable(drawable);
                }
            }
            // The recording row appears, and the record icon switches to iv_record_p, only when an
            // old recording exists.
            if (!pendingPath.equals("")) {
                recordLayout.setVisibility(View.VISIBLE);
                recordView.setImageResource(R.drawable.iv_record_p);
            }
            //审核意见
            if (!"".equals(rightsBean.getAuditInfor())) {
                new RightsDialog(this, this, rightsBean.getAuditInfor()).show();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 1 returns a place name under "choosesearch" with result code 1 rather than
        // RESULT_OK; it goes straight into gpsText.
        if (requestCode == 1 && resultCode == 1 && data != null) {
            gpsText.setText(data.getStringExtra("choosesearch"));
        } else if (requestCode == 2 && resultCode == RESULT_OK && data != null && data.getData() != null) {
            uploadPhoto(data.getData());
        } else if (requestCode == 3 && resultCode == RESULT_OK) {
            uploadPhoto(Uri.fromFile(new File(Environment.getExternalStorageDirectory(), "photo.jpeg")));
        }
    }

    /**
     * 图片缩小后存为photo.jpeg，显示并上传
     */
    private void uploadPhoto(Uri uri) {
        File file = new File(Environment.getExternalStorageDirectory(), "photo.jpeg");
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            // The bounds-only pass reads the image size without allocating pixels.
            options.inJustDecodeBounds = true;
            InputStream in = getContentResolver().openInputStream(uri);
            BitmapFactory.decodeStream(in, null, options);
            in.close();
            // Keeps the longer side near 800 pixels or less: a 3264 by 2448 photo gives 3264 / 800
            // = 4 by integer division and decodes at 816 by 612, while anything under 1600 gives 1
            // or 0, clamped to 1 (full size).
            options.inSampleSize = Math.max(1, Math.max(options.outWidth, options.outHeight) / 800);
            options.inJustDecodeBounds = false;
            in = getContentResolver().openInputStream(uri);
            Bitmap bitmap = BitmapFactory.decodeStream(in, null, options);
            in.close();
            // Both decodes have finished before this stream truncates the file, so reading and
            // rewriting the same photo.jpeg works.
            FileOutputStream out = new FileOutputStream(file);
            // Re-encoded as JPEG at quality 80, so the uploaded file is the reduced copy rather
            // than the original.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
            out.close();
            photoView.setImageBitmap(bitmap);
        } catch (Exception e) {
            Toast.makeText(context, "读取图片失败", 1000).show();
            return;
        }
        loadingDialog = new LoadingDialog(context, findViewById(R.id.all_ll), "正在上传...");
        // The upload gets the path of the shrunk file and runs off the main thread, where Android
        // refuses network I/O on newer versions.
        new RightsPhotoUploadThread(this, file.getPath()).start();
    }

    /**
     * 以表单上传文件，返回服务器应答
     */
    static String uploadFile(String fileName, File file, String url) throws Exception {
        // The boundary is four dashes plus the current time in milliseconds, for example
        // ----12345.
        String boundary = "----" + System.currentTimeMillis();
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setDoOutput(true);
        connection.setRequestMethod("POST");
        connection.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + boundary);
        DataOutputStream out = new DataOutputStream(connection.getOutputStream());
        // The body has two parts, a plain photoName field and the file part appPhoto, both
        // carrying fileName; each part opens with two dashes plus the boundary, and its headers
        // end with a blank line.
        out.writeBytes("--" + boundary + "\r\nContent-Disposition: form-data; name=\"photoName\"\r\n\r\n");
        // fileName is written as UTF-8 bytes because writeBytes keeps only the low byte of each
        // char and would garble non-ASCII names.
        out.write(fileName.getBytes("UTF-8"));
        out.writeBytes("\r\n--" + boundary + "\r\nContent-Disposition: form-data; name=\"appPhoto\"; filename=\"");
        out.write(fileName.getBytes("UTF-8"));
        out.writeBytes("\"\r\nContent-Type: application/octet-stream\r\n\r\n");
        FileInputStream in = new FileInputStream(file);
        byte[] buffer = new byte[4096];
        int n;
        // The file is copied in 4096-byte chunks, so its size does not bound memory use.
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
        in.close();
        // The closing delimiter puts two extra dashes after the boundary, which ends the multipart
        // body.
        out.writeBytes("\r\n--" + boundary + "--\r\n");
        out.close();
        // getInputStream sends the request and throws on an HTTP error status, which reaches the
        // caller through throws Exception.
        InputStream reply = connection.getInputStream();
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        while ((n = reply.read(buffer)) != -1) {
            bytes.write(buffer, 0, n);
        }
        reply.close();
        connection.disconnect();
        // The whole reply is buffered in memory and decoded as UTF-8.
        return new String(bytes.toByteArray(), "UTF-8");
    }

    /**
     * 上传结果：3成功，4失败
     */
    static void sendHandlerMessage(RightsActivity activity, int what) {
        // Static so the listener and thread classes that hold the activity can post to its
        // handler; sendEmptyMessage queues the code for the main thread.
        activity.handler.sendEmptyMessage(what);
    }

    /**
     * 选择地点前关闭地址提示
     */
    static void closeLocationPopup(RightsActivity activity) {
        // Null when no popup was created, so the check keeps the call from throwing.
        if (activity.locationPopup != null) {
            activity.locationPopup.dismiss();
        }
    }

    /**
     * 已有图片：重新拍照、重新选择或删除
     */
    static void showPhotoOptions(RightsActivity activity) {
        // AlertDialog offers exactly three button slots (positive, neutral and negative), and all
        // three are used here for retake, re-pick and delete.
        new AlertDialog.Builder(activity).setTitle("图片")
                .setPositiveButton("重新拍照", new RightsCaptureDialogListener(activity))
                .setNeutralButton("重新选择", new RightsPickPhotoOptionListener(activity))
                .setNegativeButton("删除", new RightsClearPhotoDialogListener(activity)).show();
    }

    /**
     * 还没有图片：拍照或从相册选择
     */
    static void showPhotoSource(RightsActivity activity) {
        new AlertDialog.Builder(activity).setTitle("上传图片")
                .setPositiveButton("拍照", new RightsCameraDialogListener(activity))
                .setNegativeButton("相册", new RightsPickPhotoDialogListener(activity)).show();
    }

    /**
     * 上传录音
     */
    static void startRecordUpload(RightsActivity activity) {
        // The recording upload runs on its own thread, off the main thread.
        new RightsRecorderUploadThread(activity).start();
    }

    @Override
    protected void onPause() {
        super.onPause();
        com.umeng.a.a.a(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        com.umeng.a.a.b(this);
    }
}
