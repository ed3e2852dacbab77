/*
 * Checks the typed verification code with the server for the current phone and records the result.
 * Result code "0000" sets the checked flag and the success icon; any other code clears both.
 */
package ct.bestone.fb.activity;

import android.os.AsyncTask;

import ct.bestone.fb.api.UserApi;
import ct.bestone.fb.model.Address;

// 验证验证码
final class VerifyCodeTask extends AsyncTask {
    final RegisterActivity activity;

    VerifyCodeTask(RegisterActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    protected final Object doInBackground(Object... params) {
        UserApi userApi = new UserApi(activity.context);
        String phone = activity.phoneEdit.getText().toString().trim();
        String code = activity.randomEdit.getText().toString().trim();
        // 把这个2个参数传递进去
        return UserApi.verifyRandomCode(phone, code);
    }

    @Override
    protected final void onPostExecute(Object result) {
        Address address = (Address) result;
        // 服务器返回验证码正确
        if (address.getResultCode().equals("0000")) {
            activity.randomTrueIcon.setBackgroundResource(R.drawable.iv_random_p);
            // The submit handler reads this flag, so registration can go ahead only after a
            // passing check here.
            activity.checked = true;
        } else {
            activity.randomTrueIcon.setBackgroundResource(R.drawable.iv_random_n);
            activity.checked = false;
        }
    }

    @Override
    protected final void onPreExecute() {
    }
}
