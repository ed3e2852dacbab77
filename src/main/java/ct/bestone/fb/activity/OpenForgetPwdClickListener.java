/*
 * Opens ForgetPwdActivity from LoginActivity on each click, using the activity's stored context as
 * the Intent source and without finishing LoginActivity.
 */
package ct.bestone.fb.activity;

import android.content.Intent;
import android.view.View;

/**
 * 忘记密码监听
 */
final class OpenForgetPwdClickListener implements View.OnClickListener {
    final LoginActivity  activity;

	OpenForgetPwdClickListener(LoginActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		Intent intent = new Intent(activity.context, ForgetPwdActivity.class);
		activity.startActivity(intent);
	}
}
