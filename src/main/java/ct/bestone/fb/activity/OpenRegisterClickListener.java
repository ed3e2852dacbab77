/*
 * Opens RegisterActivity and then finishes LoginActivity, so pressing Back from the registration
 * screen does not return to the login screen.
 */
package ct.bestone.fb.activity;

import android.content.Intent;
import android.view.View;

/**
 * 注册监听
 */
final class OpenRegisterClickListener implements View.OnClickListener {
    final LoginActivity  activity;

	OpenRegisterClickListener(LoginActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		Intent intent = new Intent(activity.context, RegisterActivity.class);
        activity.startActivity(intent);
        activity.finish();
	}
}
