package ct.bestone.fb.activity;

import android.view.View;

import ct.bestone.fb.view.LoadingDialog;
import ct.bestone.fb.view.RecordCallback;

//拿到录音级的响应代码
final class AskRecordCallback implements RecordCallback
{
	final AskRecordListener activity;

	AskRecordCallback(AskRecordListener askRecordListener)
	{
		this.activity = askRecordListener;
	}

	@Override
	public final void onRecorded(String filepath)
	{
		activity.activity.recordLayout.setVisibility(View.VISIBLE);
		activity.activity.recordText.setText(filepath);
		activity.activity.recordImage.setImageResource(R.drawable.iv_record_p);
		// 设置空
		activity.activity.pendingText = "";
		AskActivity.startUpload(activity.activity);
		// 显示正在上传的加载框
		activity.activity.recorder = new LoadingDialog(activity.activity.context, activity.activity.findViewById(R.id.all_ll), "正在上传...");
	}
}
