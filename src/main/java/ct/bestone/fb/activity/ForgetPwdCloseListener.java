/*
 * Click handler that finishes ForgetPwdActivity without sending any request.
 */
package ct.bestone.fb.activity;

import android.view.View;

final class ForgetPwdCloseListener
	implements View.OnClickListener
{
	final ForgetPwdActivity	activity;
	
	
	ForgetPwdCloseListener( ForgetPwdActivity activity )
	{
		this.activity = activity;
	}
	
	
	@Override
	public final void onClick( View v )
	{
		this.activity.finish( );
	}
	
}
