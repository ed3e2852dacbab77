/*
 * Opens a new recording popup on each click and routes its result to AskRecordCallback, which
 * reaches the activity through this listener's activity field.
 */
package ct.bestone.fb.activity;

import android.view.View;

import ct.bestone.fb.view.PhotoPopup;

//录音的响应事件代码
final class AskRecordListener implements View.OnClickListener
{
	final AskActivity activity;

	AskRecordListener(AskActivity askActivity)
	{
		activity = askActivity;
	}

	@Override
	public final void onClick(View view)
	{
		// 弹出录音窗口
		activity.popupView = new PhotoPopup(activity.context);
		activity.popupView.setRecordCallback(new AskRecordCallback(this));
		activity.popupView.show();
	}

}
