/*
 * Starts YangLaoActivity from CounterActivity on click; CounterActivity is not finished, so it
 * stays on the back stack.
 */
package ct.bestone.fb.activity;

import android.content.Intent;
import android.view.View;

final class OpenYangLaoListener
	implements View.OnClickListener
{
	final CounterActivity activity;
	
	
	OpenYangLaoListener( CounterActivity activity )
	{
		this.activity = activity;
	}
	
	
	@Override
	public final void onClick( View v )
	{
		Intent intent = new Intent( activity.context , YangLaoActivity.class );
		activity.startActivity( intent );
	}
	
}
