/*
 * Validates the phone and password fields of LoginActivity and starts LoginTask only when all
 * checks pass.
 */
package ct.bestone.fb.activity;

import android.view.View;
import android.widget.Toast;

/**
 * 登录监听
 */
final class LoginSubmitClickListener implements View.OnClickListener {
    final LoginActivity  activity;

	LoginSubmitClickListener(LoginActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
        // Checks run in order and stop at the first failure: empty phone, empty password, then
        // length. Values are trimmed first, so " 13800000000 " passes as 11 characters.
        if (activity.edtPhone.getText().toString().trim().equals("")) {
            Toast.makeText(activity.context, "手机号不能为空", 1000).show();
        }
        else if (activity.edtPwd.getText().toString().trim().equals("")) {
            Toast.makeText(activity.context, "密码不能为空", 1000).show();
        }
        else if (activity.edtPhone.getText().toString().trim().length() != 11) {
            Toast.makeText(activity.context, "手机号必须为11位", 1000).show();
        }
        else if (!(activity.edtPhone.getText().toString().trim().equals(""))
                && !(activity.edtPwd.getText().toString().trim().equals(""))
                && activity.edtPhone.getText().toString().trim().length() == 11) {

            new LoginTask(activity).execute(new String[0]);
        }
	}
}
