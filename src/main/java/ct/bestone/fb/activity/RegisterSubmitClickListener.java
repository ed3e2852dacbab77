/*
 * Checks the registration form in order on submit: phone, code, code check result, password,
 * confirmation, then name. The first failure shows a toast and stops. The registration task starts
 * only after every check passes.
 */
package ct.bestone.fb.activity;

import android.view.View;
import android.widget.Toast;

final class RegisterSubmitClickListener implements View.OnClickListener {
    final RegisterActivity activity;

    RegisterSubmitClickListener(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        if (activity.phoneEdit.getText().toString().trim().equals("")) {
            Toast.makeText(activity.context, "请输入手机号码", 1000).show();
            return;
        }
        // Length is counted after trimming, so spaces around the number don't count toward the 11
        // characters.
        if (activity.phoneEdit.getText().toString().trim().length() != 11) {
            Toast.makeText(activity.context, "手机号码必须为11位", 1000).show();
            return;
        }
        if (activity.randomEdit.getText().toString().trim().equals("")) {
            Toast.makeText(activity.context, "请输入验证码", 1000).show();
            return;
        }
        // Depends on the flag set by the verification task; a code that was never checked, or that
        // failed, leaves it false.
        if (!activity.checked) {
            Toast.makeText(activity.context, "验证码不正确", 1000).show();
            return;
        }
        if (activity.pwdOneEdit.getText().toString().trim().equals("")) {
            Toast.makeText(activity.context, "请输入密码", 1000).show();
            return;
        }
        // Accepted lengths are 6 to 20 inclusive, so 5 or 21 characters are rejected.
        if (activity.pwdOneEdit.getText().toString().trim().length() < 6 || activity.pwdOneEdit.getText().toString().trim().length() > 20) {
            Toast.makeText(activity.context, "确认密码长度在6-20位", 1000).show();
            return;
        }
        if (!activity.pwdOneEdit.getText().toString().trim().equals(activity.pwdTwoEdit.getText().toString().trim())) {
            Toast.makeText(activity.context, "两次输入密码不同", 1000).show();
            return;
        }
        if (activity.nameEdit.getText().toString().trim().equals("")) {
            Toast.makeText(activity.context, "请输入名字", 1000).show();
            return;
        }
        // 当上边的验证都通过之后才认为验证通过
        if (activity.phoneEdit.getText().toString().trim().length() == 11
                && activity.pwdOneEdit.getText().toString().trim().equals(activity.pwdTwoEdit.getText().toString().trim())
                && !activity.nameEdit.getText().toString().trim().equals("")) {
            RegisterTask registerTask = new RegisterTask(activity);
            registerTask.execute(new String[0]);
        }
    }
}
