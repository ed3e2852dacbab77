/*
 * Resets the GongShangActivity form by emptying the money, company and average fields and the
 * result text, without closing the screen.
 */
package ct.bestone.fb.activity;

import android.view.View;

final class GongShangClearListener
	implements View.OnClickListener
{
	final GongShangActivity	activity;
	
	
	GongShangClearListener( GongShangActivity activity )
	{
		this.activity = activity;
	}
	
	
	@Override
	public final void onClick( View v )
	{
		this.activity.moneyEdit.setText( "" );
		this.activity.companyEdit.setText( "" );
		this.activity.averageEdit.setText( "" );
		this.activity.totalText.setText( "" );
	}
}
