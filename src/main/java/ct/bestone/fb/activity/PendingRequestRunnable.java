/*
 * Calls UserApi.login with the stored userNumber and userPwd when userNumber is not empty, and
 * discards the returned result.
 */
package ct.bestone.fb.activity;

import ct.bestone.fb.api.UserApi;

/**
 * 挂起请求
 */
final class PendingRequestRunnable implements Runnable {
    final MainTabActivity  activity;

	PendingRequestRunnable(MainTabActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public final void run() {
		if (!activity.userNumber.equals("")) {
			UserApi userApi = new UserApi(activity.context);
			userApi.login(activity.userNumber, activity.userPwd);
        }
	}

}
