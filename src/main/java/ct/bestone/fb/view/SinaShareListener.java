/*
 * Click handler for SharePopup's Sina button, which picks one of three screens. A user who is not
 * logged in goes to LoginActivity and the popup stays open. A logged-in user with a stored Sina
 * token goes to SinaShareActivity, and one without a token goes to BindWeiboActivity.
 */
package ct.bestone.fb.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import ct.bestone.fb.activity.BindWeiboActivity;
import ct.bestone.fb.activity.LoginActivity;
import ct.bestone.fb.activity.MainTabActivity;
import ct.bestone.fb.activity.SinaShareActivity;
import ct.bestone.fb.tt.AuthPrefs;

final class SinaShareListener implements View.OnClickListener {
	SinaShareListener(SharePopup sharePopup) {
		this.owner = sharePopup;
	}

	@Override
	public final void onClick(View view) {
		AuthPrefs.getSinaOpenId(owner.context);
		owner.context.getSharedPreferences(
				"AuthoSharePreference", Context.MODE_PRIVATE).getString("sina_open_id", "");
		owner.context.getSharedPreferences(
				"AuthoSharePreference", Context.MODE_PRIVATE).getString("sina_open_key", "");
		String sinaAccessToken = AuthPrefs.getSinaAccessToken(owner.context);
		owner.context.getSharedPreferences(
				"AuthoSharePreference", Context.MODE_PRIVATE).getString("sina_uid", "");
		// Login is checked through MainTabActivity's static flag, read at click time.
		if (MainTabActivity.loggedIn) {
			if (!sinaAccessToken.equals("")) {
				Intent intent = new Intent(owner.context,
						SinaShareActivity.class);
				// The share screen gets the token, shareInfo as both content and "info", and an
				// empty picture uri.
				intent.putExtra("com.weibo.android.accesstoken", sinaAccessToken);
				intent.putExtra("com.weibo.android.token.secret",
						"YOUR_SINA_APP_SECRET");
				intent.putExtra("com.weibo.android.content", owner.shareInfo);
				intent.putExtra("com.weibo.android.pic.uri", "");
				intent.putExtra("info", owner.shareInfo);
				owner.context.startActivity(intent);
				owner.popupWindow.dismiss();
			} else {
				Intent bindIntent = new Intent(owner.context,
                        BindWeiboActivity.class);
				Bundle extras = new Bundle();
				// Tags the request with "sina" and forwards shareInfo under "info".
				extras.putString("weibo", "sina");
				extras.putString("info", owner.shareInfo);
				bindIntent.putExtras(extras);
				owner.context.startActivity(bindIntent);
				owner.popupWindow.dismiss();
			}
		} else {
			Intent loginIntent = new Intent(owner.context,
                    LoginActivity.class);
			owner.context.startActivity(loginIntent);
		}
	}

	private final SharePopup owner;
}
