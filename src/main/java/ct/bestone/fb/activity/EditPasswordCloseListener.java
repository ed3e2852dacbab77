/*
 * Click handler that finishes EditPasswordActivity without sending a request, so the password
 * stays unchanged.
 */
package ct.bestone.fb.activity;

import android.view.View;

final class EditPasswordCloseListener
	implements View.OnClickListener
{
	final EditPasswordActivity activity;
	
	
	EditPasswordCloseListener( EditPasswordActivity activity )
	{
		this.activity = activity;
	}
	
	
	@Override
	public final void onClick( View v )
	{
		this.activity.finish( );
	}
}
