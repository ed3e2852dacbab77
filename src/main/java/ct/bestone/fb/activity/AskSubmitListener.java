/*
 * Checks the form before submitting: a title is required, plus either text content or an uploaded
 * recording.
 */
package ct.bestone.fb.activity;

import android.view.View;
import android.widget.Toast;

//包含标题与内容信息的提交事件代码
final class AskSubmitListener implements View.OnClickListener {
	final AskActivity activity;

	AskSubmitListener(AskActivity askActivity) {
		this.activity = askActivity;
	}

	@Override
	public final void onClick(View view) {
		String title = activity.titleEdit.getText().toString().trim();
		String content = activity.contentEdit.getText().toString().trim();
		// 如果标题内容为空
		if ("".equals(title)) {
			Toast.makeText(activity.context, "请输入标题", 3000).show();
		} else if (("".equals(content)) && ("".equals(activity.recordUrl))) {
			Toast.makeText(activity.context, "请输入内容或者录音文件", 3000).show();
		} else {
			// 如果标题内容都不为空
			new AskSubmitTask(activity).execute(new String[0]);
		}
	}
}
