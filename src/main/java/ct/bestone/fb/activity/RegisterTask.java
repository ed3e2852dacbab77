/*
 * Reads the registration form and sends it in the background. On completion it closes the dialog
 * opened in onPreExecute. Success marks the user as logged in and opens the result screen; "02"
 * reports a network failure; any other code shows the server's message.
 */
package ct.bestone.fb.activity;

import android.content.Intent;
import android.os.AsyncTask;
import android.widget.Toast;

import ct.bestone.fb.api.UserApi;
import ct.bestone.fb.model.Address;
import ct.bestone.fb.view.LoadingDialog;

/**
 * Submits the registration form in the background and routes the result by its result code.
 */
final class RegisterTask extends AsyncTask {
    final RegisterActivity activity;

    RegisterTask(RegisterActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    protected final Object doInBackground(Object... params) {
        return submitRegistration();
    }

    @Override
    protected final void onPostExecute(Object result) {
        Address address = (Address) result;
        activity.loadingDialog.close();
        // 当注册成功时 返回0000
        if (address.getResultCode().equals("0000")) {
            Toast.makeText(activity.context, "注册成功", 1000).show();
            // A static field, so the logged-in state is visible to other code without being passed
            // along.
            MainTabActivity.loggedIn = true;
            Intent intent = new Intent();
            intent.setClass(activity.context, RegisterResultActivity.class);
            activity.context.startActivity(intent);
            // Finishing after the result screen starts removes the form from the back stack.
            activity.finish();
        } else if (address.getResultCode().equals("02")) {
            Toast.makeText(activity.context, "注册失败，网络异常", 1000).show();
        } else {
            Toast.makeText(activity.context, address.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected final void onPreExecute() {
        activity.loadingDialog = new LoadingDialog(activity.context, activity.findViewById(R.id.all_ll), "正在请求...");
    }

    private Address submitRegistration() {
        String name = activity.nameEdit.getText().toString().trim();
        String phone = activity.phoneEdit.getText().toString().trim();
        String pwd = activity.pwdOneEdit.getText().toString().trim();
        // Gender is the int set by the role switch, sent as a decimal string; for example, 1
        // becomes "1".
        String genderStr = String.valueOf(activity.gender);
        // Unlike the other fields, the code is sent without trimming.
        String code = activity.randomEdit.getText().toString();
        UserApi userApi = new UserApi(activity.context);
        return userApi.register(phone, pwd, name, genderStr, code);
    }
}
