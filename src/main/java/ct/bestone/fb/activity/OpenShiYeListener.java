/*
 * Starts ShiYeActivity from CounterActivity on click; CounterActivity is not finished, so it stays
 * on the back stack.
 */
package ct.bestone.fb.activity;

import android.content.Intent;
import android.view.View;

final class OpenShiYeListener
	implements View.OnClickListener
{
	final CounterActivity activity;
	
	
	OpenShiYeListener( CounterActivity activity )
	{
		this.activity = activity;
	}
	
	
	@Override
	public final void onClick( View v )
	{
		Intent intent = new Intent( this.activity.context , ShiYeActivity.class );
		this.activity.startActivity( intent );
	}
}
