/*
 * Swaps the phone icon between its pressed and normal drawables as focus moves. It checks
 * edtPhone.hasFocus() instead of the hasFocus argument, so it tracks edtPhone whichever view fires
 * it.
 */
package ct.bestone.fb.activity;

import android.view.View;

/**
 * 手机焦点监听
 */
final class PhoneFocusChangeListener implements View.OnFocusChangeListener {
    final LoginActivity  activity;

	PhoneFocusChangeListener(LoginActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public final void onFocusChange(View v, boolean hasFocus) {

		if (activity.edtPhone.hasFocus()) {
			activity.ivPhone.setBackgroundResource(R.drawable.iv_phone_p);
		} else {
			activity.ivPhone.setBackgroundResource(R.drawable.iv_phone_n);
		}
	}

}
