package ct.bestone.fb.view;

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
				"AuthoSharePreference", 0).getString("sina_open_id", "");
		owner.context.getSharedPreferences(
				"AuthoSharePreference", 0).getString("sina_open_key", "");
		String sinaAccessToken2 = AuthPrefs.getSinaAccessToken(owner.context);
		owner.context.getSharedPreferences(
				"AuthoSharePreference", 0).getString("sina_uid", "");
		// Without a login the user is sent to LoginActivity and the sheet stays open.
		if (MainTabActivity.openedFromIntent) {
			// A stored Sina token goes straight to SinaShareActivity; an empty one opens
			// BindWeiboActivity with weibo "sina" and the same share text.
			if (!sinaAccessToken2.equals("")) {
				Intent intent = new Intent(owner.context,
						SinaShareActivity.class);
				intent.putExtra("com.weibo.android.accesstoken", sinaAccessToken2);
				intent.putExtra("com.weibo.android.token.secret",
						"YOUR_SINA_APP_SECRET");
				intent.putExtra("com.weibo.android.content", owner.shareInfo);
				intent.putExtra("com.weibo.android.pic.uri", "");
				intent.putExtra("info", owner.shareInfo);
				owner.context.startActivity(intent);
				owner.popupWindow.dismiss();
			} else {
				Intent localIntent2 = new Intent(owner.context,
                        BindWeiboActivity.class);
				Bundle localBundle = new Bundle();
				localBundle.putString("weibo", "sina");
				localBundle.putString("info", owner.shareInfo);
				localIntent2.putExtras(localBundle);
				owner.context.startActivity(localIntent2);
				owner.popupWindow.dismiss();
			}
		} else {
			Intent localIntent1 = new Intent(owner.context,
                    LoginActivity.class);
			owner.context.startActivity(localIntent1);
		}
	}

	private final SharePopup owner;
}
