/*
 * Each click starts a new LogoutTask for the held PersonalActivity, which sends the request and
 * updates the page.
 */
package ct.bestone.fb.activity;

import android.view.View;

final class LogoutClickListener implements View.OnClickListener
{
	final PersonalActivity activity;

	LogoutClickListener(PersonalActivity activity)
	{
		this.activity=activity;
	}

	@Override
	public final void onClick(View view)
	{
		LogoutTask logoutTask=new LogoutTask(activity);
		logoutTask.execute(new String[0]);
	}
}
