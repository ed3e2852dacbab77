package ct.bestone.fb.activity;

import android.view.View;

final class GeRenRefreshListener
	implements View.OnClickListener
{
	final GeRenActivity activity;
	
	
	GeRenRefreshListener( GeRenActivity activity )
	{
		this.activity = activity;
	}
	
	
	@Override
	public final void onClick( View v )
	{
		// Only shows incomeTypePopup; the fields and result are left unchanged.
		this.activity.incomeTypePopup.show( );
	}
	
}
