/*
 * Requests a verification code for the trimmed phone number in the background, then reports by
 * toast. The returned string picks one of three outcomes: failure, number already registered, or
 * success.
 */
package ct.bestone.fb.activity;

import android.os.AsyncTask;
import android.widget.Toast;

import ct.bestone.fb.api.UserApi;
import ct.bestone.fb.view.LoadingDialog;

// 获取验证码
final class FetchCodeTask extends AsyncTask {
    final RegisterActivity activity;

    FetchCodeTask(RegisterActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    protected final Object doInBackground(Object... params) {
        UserApi userApi = new UserApi(activity.context);
        return UserApi.fetchRandomCode(activity.phoneEdit.getText().toString().trim());
    }

    @Override
    protected final void onPostExecute(Object result) {
        String code = (String) result;
        activity.loadingDialog.close();
        // An empty result counts as failure; a non-empty one is either the already-registered code
        // or the code itself.
        if (!code.equals("")) {
            if ("0007".equals(code)) {
                Toast.makeText(activity.context, "该号码已被注册，请尝试使用其他号码注册", 1000).show();
            } else {
                // Kept on the activity, so the received code outlives this task.
                activity.inputCode = code;
                Toast.makeText(activity.context, "获取验证码成功，验证码将于1分钟内发到您的手机号码", 1000).show();
            }
        } else {
            Toast.makeText(activity.context, "获取验证码失败", 1000).show();
        }
    }

    @Override
    protected final void onPreExecute() {
        // The dialog created here is closed in onPostExecute.
        activity.loadingDialog = new LoadingDialog(activity.context, activity.findViewById(R.id.all_ll), "正在请求...");
    }
}
