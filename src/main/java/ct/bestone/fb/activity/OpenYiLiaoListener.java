/*
 * Opens YiLiaoActivity from CounterActivity on click, leaving CounterActivity running beneath it
 * on the back stack.
 */
package ct.bestone.fb.activity;

import android.content.Intent;
import android.view.View;

final class OpenYiLiaoListener
	implements View.OnClickListener
{
	final CounterActivity activity;
	
	
	OpenYiLiaoListener( CounterActivity activity )
	{
		this.activity = activity;
	}
	
	
	@Override
	public final void onClick( View v )
	{
		Intent intent = new Intent( this.activity.context , YiLiaoActivity.class );
		this.activity.startActivity( intent );
		
	}
}
