/*
 * Swaps the phone icon between iv_phone_p and iv_phone_n as phoneEdit gains or loses focus.
 */
package ct.bestone.fb.activity;

import android.view.View;

final class ForgetPwdPhoneFocusListener
	implements View.OnFocusChangeListener
{
	final ForgetPwdActivity activity;
	
	
	ForgetPwdPhoneFocusListener( ForgetPwdActivity activity )
	{
		this.activity = activity;
	}
	
	
	@Override
	public final void onFocusChange( View v , boolean hasFocus )
	{
		// Uses phoneEdit's own focus, not v or hasFocus, so the icon follows that field whichever
		// view fires.
		if ( this.activity.phoneEdit.hasFocus( ) )
		{
			this.activity.phoneImage.setBackgroundResource( R.drawable.iv_phone_p );
		}
		else
		{
			this.activity.phoneImage.setBackgroundResource( R.drawable.iv_phone_n );
		}
	}
	
}
