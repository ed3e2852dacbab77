/*
 * Click handler that finishes GongShangActivity, discarding any entered figures and result.
 */
package ct.bestone.fb.activity;

import android.view.View;

final class GongShangCloseListener
	implements View.OnClickListener
{
	final GongShangActivity activity;
	
	
	GongShangCloseListener( GongShangActivity activity )
	{
		this.activity = activity;
	}
	
	
	@Override
	public final void onClick( View v )
	{
		this.activity.finish( );
	}
	
}
