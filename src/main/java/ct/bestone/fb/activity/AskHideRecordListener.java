/*
 * Cancels the attached recording: it hides the recording row, restores the idle icon and clears
 * recordUrl, so a submit then needs typed content.
 */
package ct.bestone.fb.activity;

import android.view.View;

//取消录音的响应代码
final class AskHideRecordListener implements View.OnClickListener {

	final AskActivity activity;

	AskHideRecordListener(AskActivity askActivity) {
		this.activity = askActivity;
	}

	@Override
	public final void onClick(View view) {
		activity.recordLayout.setVisibility(View.GONE);
		activity.recordImage.setImageResource(R.drawable.iv_record);
		activity.recordUrl = "";
	}

}
