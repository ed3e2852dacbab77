/*
 * Holds a PersonalActivity, but onClick has an empty body, so clicks do nothing.
 */
package ct.bestone.fb.activity;

import android.view.View;

final class EmptyClickListener implements View.OnClickListener
{
	final PersonalActivity activity;

	EmptyClickListener(PersonalActivity activity)
	{
		this.activity=activity;
	}

	@Override
	public final void onClick(View view)
	{
	}
}
