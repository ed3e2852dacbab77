/*
 * Click handler that finishes FeedBackActivity without sending the message.
 */
package ct.bestone.fb.activity;

import android.view.View;

final class FeedBackCloseListener
	implements View.OnClickListener
{
	final FeedBackActivity activity;
	
	
	FeedBackCloseListener( FeedBackActivity activity )
	{
		this.activity = activity;
	}
	
	
	@Override
	public final void onClick( View v )
	{
		activity.finish( );
	}
	
}
