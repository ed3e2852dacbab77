/*
 * Question screen with title and content fields, a count text, an optional recording bar, and
 * submit and back buttons. onCreate hands each button and text field to its own listener or
 * watcher class, each given this activity. Background work runs on an AskUploadThread started by
 * startUpload. Results come back to the UI thread as empty messages that sendMessage passes to the
 * AskHandler. uploadFile is the blocking multipart POST available for that work, and recordUrl
 * keeps the address of an uploaded recording.
 */
package ct.bestone.fb.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

import ct.bestone.fb.view.LoadingDialog;
import ct.bestone.fb.view.PhotoPopup;

/**
 * 提问页面：标题、内容和录音，提交后问题进入“个人-我的咨询”。
 */
public class AskActivity extends Activity {

	Context context;

	EditText titleEdit;
	EditText contentEdit;
	TextView numberText;

	/**********录音条***********/
	LinearLayout recordLayout;
	ImageView recordImage;
	TextView recordText;
	PhotoPopup popupView;

	LoadingDialog loadingDialog;

	/**
	 * 上传成功的录音地址，没有录音时为空串
	 */
	String recordUrl = "";

	/**
	 * The handler is built while the activity is constructed, so its messages are handled on the
	 * main thread's looper.
	 */
	Handler handler = new AskHandler(this);

	/**
	 * 以multipart/form-data上传文件，返回服务器应答，失败时返回空串
	 */
	static String uploadFile(String fileName, File file, String url) {
		// The boundary comes from the current time in milliseconds, so it changes on every call.
		// The same string must appear in the Content-Type header and in every body delimiter.
		String boundary = "----" + System.currentTimeMillis();
		StringBuffer result = new StringBuffer();
		try {
			HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
			conn.setDoOutput(true);
			conn.setRequestMethod("POST");
			conn.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + boundary);
			DataOutputStream out = new DataOutputStream(conn.getOutputStream());
			out.writeBytes("--" + boundary + "\r\n");
			// The only part is sent under the form field name appPhoto with the given file name,
			// followed by the raw file bytes, copied in chunks of up to 1024 bytes.
			out.writeBytes("Content-Disposition: form-data; name=\"appPhoto\"; filename=\"" + fileName + "\"\r\n");
			out.writeBytes("Content-Type: application/octet-stream\r\n\r\n");
			FileInputStream in = new FileInputStream(file);
			byte[] buffer = new byte[1024];
			int len;
			while ((len = in.read(buffer)) != -1) {
				out.write(buffer, 0, len);
			}
			in.close();
			// The closing delimiter ends with two extra dashes. The reply is then read as UTF-8,
			// and its line breaks are lost because readLine strips them before each append.
			out.writeBytes("\r\n--" + boundary + "--\r\n");
			out.close();
			BufferedReader reader = new BufferedReader(new InputStreamReader(conn.getInputStream(), "UTF-8"));
			String line;
			while ((line = reader.readLine()) != null) {
				result.append(line);
			}
			reader.close();
		} catch (Exception e) {
			// Any exception is only printed, so the caller gets whatever reply text was read
			// before it, often an empty string.
			e.printStackTrace();
		}
		return result.toString();
	}

	static void sendMessage(AskActivity activity, int what) {
		activity.handler.sendEmptyMessage(what);
	}

	static void startUpload(AskActivity activity) {
		new AskUploadThread(activity).start();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ask);

		context = this;

		findViewById(R.id.btn_back).setOnClickListener(new AskBackListener(this));
		findViewById(R.id.btn_submit).setOnClickListener(new AskSubmitListener(this));
		findViewById(R.id.btn_record).setOnClickListener(new AskRecordListener(this));

		titleEdit = (EditText) findViewById(R.id.edit_title);
		titleEdit.addTextChangedListener(new AskTitleWatcher(this));
		contentEdit = (EditText) findViewById(R.id.edit_content);
		contentEdit.addTextChangedListener(new AskContentWatcher(this));
		numberText = (TextView) findViewById(R.id.text_number);

		recordLayout = (LinearLayout) findViewById(R.id.ll_record);
		recordImage = (ImageView) findViewById(R.id.iv_record);
		recordText = (TextView) findViewById(R.id.text_record);
		findViewById(R.id.btn_delrecord).setOnClickListener(new AskHideRecordListener(this));
	}
}
