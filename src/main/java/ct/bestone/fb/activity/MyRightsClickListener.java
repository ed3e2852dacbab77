package ct.bestone.fb.activity;

import android.content.Intent;
import android.view.View;

final class MyRightsClickListener implements View.OnClickListener
{
	final PersonalActivity activity;

	MyRightsClickListener(PersonalActivity activity)
	{
		this.activity=activity;
	}

	@Override
	public final void onClick(View view)
	{
		// MainTabActivity.loggedIn gates this screen and is cleared by LogoutTask. While
		// it is false, the login screen opens instead.
		if (MainTabActivity.loggedIn)
		{
			Intent intent=new Intent(activity.context, MyRightsTabActivity.class);
			activity.startActivity(intent);
		}
		else
		{
			Intent intent=new Intent(activity.context, LoginActivity.class);
			activity.startActivity(intent);
		}
	}
}
