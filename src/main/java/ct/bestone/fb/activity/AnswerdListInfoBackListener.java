/*
 * Back button handler for the answer detail screen; it only finishes that activity.
 */
package ct.bestone.fb.activity;

import android.view.View;

//此为已回答问题列表的详细列表页面返回键的响应事件代码
final class AnswerdListInfoBackListener implements View.OnClickListener {
	final AnswerdListInfoActivity activity;

	AnswerdListInfoBackListener(AnswerdListInfoActivity listInfoActivity) {
		activity = listInfoActivity;
	}

	@Override
	public final void onClick(View view) {
		activity.finish();
	}

}
