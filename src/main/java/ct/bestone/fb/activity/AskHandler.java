/*
 * Handles status messages for the ask screen. What -1 shows the "error" string from the message
 * bundle, and 3 and 4 close the loading dialog; these are the codes AskUploadThread passes to
 * AskActivity.sendMessage. What 1, and any other code, is accepted and ignored.
 */
package ct.bestone.fb.activity;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

//定义AskHandler类，其中接收消息处理寻息提交情况
final class AskHandler extends Handler {
	final AskActivity activity;

	AskHandler(AskActivity askActivity) {
		this.activity = askActivity;
	}

	@Override
	public final void handleMessage(Message message) {
		// 获取子线程中获取的数据
		if (!Thread.currentThread().isInterrupted()) {
			switch (message.what) {
			case 1:
				break;
			case -1:
				// 上传失败,获取错误信息
				String errorMsg = message.getData().getString("error");
				Toast.makeText(activity.context, errorMsg, Toast.LENGTH_LONG)
						.show();
				break;
			case 3:
				// Relies on loadingDialog having been set by the record callback or the submit
				// task before the message is handled.
				activity.loadingDialog.close();
				break;
			case 4:
				activity.loadingDialog.close();
				break;
			}
		}
		super.handleMessage(message);
	}

}
