/*
 * Empties the income and insurance fields and the result text; typeIndex and the type label are
 * untouched, so the chosen income type survives a clear.
 */
package ct.bestone.fb.activity;

import android.view.View;

final class GeRenClearListener
	implements View.OnClickListener
{
	final GeRenActivity activity;
	
	
	GeRenClearListener( GeRenActivity activity )
	{
		this.activity = activity;
	}
	
	
	@Override
	public final void onClick( View v )
	{
		this.activity.incomeEdit.setText( "" );
		this.activity.insuranceEdit.setText( "" );
		this.activity.totalText.setText( "" );
	}
	
}
