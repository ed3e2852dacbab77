/*
 * Uploads the recording from a fixed file path on a background thread and stores the returned
 * "purl" as recordUrl. Success deletes the local file and sends message 3; a failed result or any
 * exception sends 4 instead. Each outcome is also shown with a toast.
 */
package ct.bestone.fb.activity;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import java.io.File;

import org.json.JSONObject;

import ct.bestone.fb.api.UserApi;
import ct.bestone.fb.model.Address;

//在子线程中读取数据并且上传语音文件
final class AskUploadThread extends Thread {
	final AskActivity activity;

	AskUploadThread(AskActivity askActivity) {
		this.activity = askActivity;
	}

	@Override
	public final void run() {
		// A Looper is prepared so that Toasts and the Handler can be created on this worker
		// thread; loop() keeps the thread running afterwards.
		Looper.prepare();
		UserApi api = new UserApi(this.activity.context);
		// 记录到指定文件中
		File file = new File("/sdcard/law-secretary/recorder.amr");
		try {
			String fileName = "photo.jpeg";
			String uploadUrl = "http://upload.example:9191/FBSA//file/uploadImg.do?filetype=2&type=4";

			// The response must parse to result code "0000" and contain "purl"; a missing "purl"
			// makes getString throw, which lands in the catch as a failure.
			String resjson = AskActivity.uploadFile(fileName, file, uploadUrl);
			Address status = UserApi.parseResult(resjson);
			if (status.getResultCode().equals("0000")) {
				// 成功时
				JSONObject resultJSON = new JSONObject(resjson);
				Toast.makeText(activity.context, "上传成功", Toast.LENGTH_SHORT).show();
				/* 上传结束后更新录音上传条 */
				this.activity.recordUrl = resultJSON.getString("purl");
				AskActivity.sendMessage(activity, 3);
				// The file is deleted only after a successful upload, so after a failure it is
				// still there for another try.
				file.delete();
			} else {
				// 上传失败时
				Toast.makeText(activity.context, "上传失败，请点击进行再次上传。", Toast.LENGTH_SHORT)
						.show();
				AskActivity.sendMessage(activity, 4);
			}
		} catch (Exception e) {
			Toast.makeText(activity.context, "上传失败，请点击进行再次上传。", Toast.LENGTH_SHORT).show();
			AskActivity.sendMessage(activity, 4);
		}
		// 提示显示完后结束本线程
		new Handler().postDelayed(new LooperQuitRunnable(), 4000);
		Looper.loop();
	}

}
