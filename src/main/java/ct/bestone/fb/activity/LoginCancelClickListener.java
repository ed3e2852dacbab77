/*
 * Closes LoginActivity when the cancel control is clicked, without reading or keeping anything the
 * user typed.
 */
package ct.bestone.fb.activity;

import android.view.View;

/**
 * 取消监听
 */
final class LoginCancelClickListener implements View.OnClickListener {
    final LoginActivity  activity;

	LoginCancelClickListener(LoginActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		activity.finish();

	}
}
