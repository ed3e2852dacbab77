/*
 * Click handler that finishes GeRenActivity, dropping any entered amounts and result.
 */
package ct.bestone.fb.activity;

import android.view.View;

final class GeRenCloseListener
	implements View.OnClickListener
{
	final GeRenActivity	activity;
	
	
	GeRenCloseListener( GeRenActivity activity )
	{
		this.activity = activity;
	}
	
	
	@Override
	public final void onClick( View v )
	{
		this.activity.finish( );
	}
	
}
