/*
 * Handles a finished recording from the popup: it shows the recording row with the file path,
 * clears any earlier recordUrl, starts the upload and shows the uploading dialog.
 */
package ct.bestone.fb.activity;

import android.view.View;

import ct.bestone.fb.view.LoadingDialog;
import ct.bestone.fb.view.RecordCallback;

//拿到录音级的响应代码
final class AskRecordCallback implements RecordCallback
{
	final AskRecordListener listener;

	AskRecordCallback(AskRecordListener askRecordListener)
	{
		this.listener = askRecordListener;
	}

	@Override
	public final void onRecorded(String filepath)
	{
		listener.activity.recordLayout.setVisibility(View.VISIBLE);
		listener.activity.recordText.setText(filepath);
		listener.activity.recordImage.setImageResource(R.drawable.iv_record_p);
		// 设置空
		listener.activity.recordUrl = "";
		AskActivity.startUpload(listener.activity);
		// 显示正在上传的加载框
		listener.activity.loadingDialog = new LoadingDialog(listener.activity.context, listener.activity.findViewById(R.id.all_ll), "正在上传...");
	}
}
