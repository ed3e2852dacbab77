/*
 * Click handler for SharePopup's QQ button: a logged-in user goes on to shareOrAuthorize, and
 * anyone else is sent to LoginActivity while the popup stays open.
 */
package ct.bestone.fb.view;

import android.content.Intent;
import android.view.View;

import ct.bestone.fb.activity.LoginActivity;
import ct.bestone.fb.activity.MainTabActivity;

final class QqShareListener implements View.OnClickListener {
	QqShareListener(SharePopup sharePopup) {
		this.owner = sharePopup;
	}

	@Override
	public final void onClick(View view) {
		if (MainTabActivity.loggedIn) {
			owner.shareOrAuthorize();
		} else {
			Intent loginIntent = new Intent(owner.context,
                    LoginActivity.class);
			owner.context.startActivity(loginIntent);
		}
	}

	private final SharePopup owner;
}
