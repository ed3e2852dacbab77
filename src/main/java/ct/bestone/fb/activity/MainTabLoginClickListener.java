package ct.bestone.fb.activity;

import android.content.Intent;
import android.view.View;

/**
 * 登录监听
 */
final class MainTabLoginClickListener implements View.OnClickListener {
    final MainTabActivity  activity;

	MainTabLoginClickListener(MainTabActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
        // Once LoginTask has set loggedIn, the popup is shown instead of the login screen.
        if (MainTabActivity.loggedIn) {
            new AskPopupDialog(activity.context).show();

        } else {
            Intent intent = new Intent(activity.context, LoginActivity.class);
            activity.startActivity(intent);
        }
    }

}
