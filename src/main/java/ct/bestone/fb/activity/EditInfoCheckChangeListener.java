/*
 * Maps the pull switch's state onto EditInfoActivity.gender, true giving 1 and false giving 0;
 * EditInfoUpdateTask later sends this value as text.
 */
package ct.bestone.fb.activity;

import ct.bestone.fb.view.PullStateListener;

final class EditInfoCheckChangeListener
	implements PullStateListener
{
	final EditInfoActivity activity;
	
	
	EditInfoCheckChangeListener( EditInfoActivity activity )
	{
		this.activity = activity;
	}
	
	
	@Override
	public final void onStateChanged( boolean state )
	{
		if ( state )
		{
			this.activity.gender = 1;
		}
		else
		{
			this.activity.gender = 0;
		}
	}
}
