/*
 * Back button handler for the ask screen; it only finishes AskActivity.
 */
package ct.bestone.fb.activity;

import android.view.View;

//此为提交页面返回键的响应事件代码
final class AskBackListener implements View.OnClickListener {

	final AskActivity activity;

	AskBackListener(AskActivity askActivity) {
		activity = askActivity;
	}

	@Override
	public final void onClick(View view) {
		activity.finish();
	}

}
