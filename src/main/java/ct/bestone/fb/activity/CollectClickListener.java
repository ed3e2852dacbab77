package ct.bestone.fb.activity;

import android.content.Intent;
import android.view.View;

final class CollectClickListener implements View.OnClickListener
{
	final PersonalActivity activity;

	CollectClickListener(PersonalActivity activity)
	{
		this.activity=activity;
	}

	@Override
	public final void onClick(View view)
	{
		// MainTabActivity.loggedIn gates the collection list and is cleared by LogoutTask.
		// While it is false, the login screen opens instead.
		if (MainTabActivity.loggedIn)
		{
			Intent intent=new Intent(activity.context, CollectTabActivity.class);
			activity.startActivity(intent);
		}
		else
		{
			Intent intent=new Intent(activity.context, LoginActivity.class);
			activity.startActivity(intent);
		}
	}
}
