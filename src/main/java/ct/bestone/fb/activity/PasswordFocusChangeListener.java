/*
 * Swaps the password icon between its pressed and normal drawables as focus moves. It checks
 * edtPwd.hasFocus() instead of the hasFocus argument, so it tracks edtPwd whichever view fires it.
 */
package ct.bestone.fb.activity;

import android.view.View;

/**
 * 密码焦点监听
 */
final class PasswordFocusChangeListener implements View.OnFocusChangeListener {
    final LoginActivity  activity;

	PasswordFocusChangeListener(LoginActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public final void onFocusChange(View v, boolean hasFocus) {
		if (activity.edtPwd.hasFocus()) {
			activity.ivPwd.setBackgroundResource(R.drawable.iv_pwd_p);
		} else {
			activity.ivPwd.setBackgroundResource(R.drawable.iv_pwd_n);
		}
	}

}
