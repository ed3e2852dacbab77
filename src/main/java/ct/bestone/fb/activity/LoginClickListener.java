/*
 * Opens LoginActivity from the held PersonalActivity on every click, whatever the value of
 * MainTabActivity.loggedIn.
 */
package ct.bestone.fb.activity;

import android.content.Intent;
import android.view.View;

final class LoginClickListener implements View.OnClickListener
{
	final PersonalActivity activity;

	LoginClickListener(PersonalActivity activity)
	{
		this.activity=activity;
	}

	@Override
	public final void onClick(View view)
	{
		Intent intent=new Intent(activity.context, LoginActivity.class);
		activity.startActivity(intent);
	}
}
