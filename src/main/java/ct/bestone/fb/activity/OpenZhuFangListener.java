/*
 * Starts ZhuFangActivity from CounterActivity on click; CounterActivity is not finished, so it
 * remains on the back stack.
 */
package ct.bestone.fb.activity;

import android.content.Intent;
import android.view.View;

final class OpenZhuFangListener
	implements View.OnClickListener
{
	final CounterActivity activity;
	
	
	OpenZhuFangListener( CounterActivity activity )
	{
		this.activity = activity;
	}
	
	
	@Override
	public final void onClick( View v )
	{
		Intent intent = new Intent( this.activity.context , ZhuFangActivity.class );
		this.activity.startActivity( intent );
	}
	
}
