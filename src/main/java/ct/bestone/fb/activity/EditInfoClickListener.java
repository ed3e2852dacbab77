/*
 * Opens EditInfoActivity from the held PersonalActivity on every click, without checking
 * MainTabActivity.loggedIn.
 */
package ct.bestone.fb.activity;

import android.content.Intent;
import android.view.View;

final class EditInfoClickListener implements View.OnClickListener
{
	final PersonalActivity activity;

	EditInfoClickListener(PersonalActivity activity)
	{
		this.activity=activity;
	}

	@Override
	public final void onClick(View view)
	{
		Intent intent=new Intent(activity.context, EditInfoActivity.class);
		activity.startActivity(intent);
	}
}
