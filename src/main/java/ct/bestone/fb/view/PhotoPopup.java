package ct.bestone.fb.view;

import android.app.Dialog;
import android.content.Context;
import android.media.MediaRecorder;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.Toast;

import java.io.File;

import ct.bestone.fb.activity.R;

/**
 * Voice recording dialog: the first tap on the record button starts recording AMR to the file the
 * upload threads read, the second stops it and hands the path to the callback.
 */
public final class PhotoPopup extends Dialog implements View.OnClickListener {
	static final String RECORD_PATH = "/sdcard/law-secretary/recorder.amr";
	private Context context;
	private Button recordButton;
	private MediaRecorder recorder;
	private RecordCallback callback;

	public PhotoPopup(Context context) {
		super(context, R.style.dialog);
		this.context = context;
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.pop_record);
		recordButton = (Button) findViewById(R.id.btn_record);
		recordButton.setOnClickListener(this);
		findViewById(R.id.btn_cancel).setOnClickListener(this);
	}

	public final void setRecordCallback(RecordCallback callback) {
		this.callback = callback;
	}

	@Override
	public final void onClick(View view) {
		if (view.getId() == R.id.btn_record && recorder == null) {
			new File(RECORD_PATH).getParentFile().mkdirs();
			recorder = new MediaRecorder();
			recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
			recorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
			recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
			recorder.setOutputFile(RECORD_PATH);
			try {
				recorder.prepare();
				recorder.start();
				recordButton.setText("停止录音");
			} catch (Exception e) {
				Toast.makeText(context, "录音失败", Toast.LENGTH_SHORT).show();
				dismiss();
			}
		} else if (view.getId() == R.id.btn_record) {
			recorder.stop();
			recorder.release();
			recorder = null;
			dismiss();
			callback.onRecorded(RECORD_PATH);
		} else {
			dismiss();
		}
	}

	@Override
	protected void onStop() {
		super.onStop();
		// 取消或返回时放弃正在进行的录音
		if (recorder != null) {
			recorder.release();
			recorder = null;
		}
	}
}
