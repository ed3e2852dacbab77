/*
 * Send-button handler for the feedback form. Only the message is required; empty or
 * whitespace-only text shows a toast instead of starting FeedBackSubmitTask.
 */
package ct.bestone.fb.activity;

import android.view.View;
import android.widget.Toast;

final class FeedBackSubmitListener
	implements View.OnClickListener
{
	final FeedBackActivity activity;
	
	
	FeedBackSubmitListener( FeedBackActivity activity )
	{
		this.activity = activity;
	}
	
	
	@Override
	public final void onClick( View v )
	{
		if ( "".equals( this.activity.messageEdit.getText( ).toString( ).trim( ) ) )
		{
			Toast.makeText( this.activity.context , "请输入反馈内容" , 3000 ).show( );
		}
		else
		{
			new FeedBackSubmitTask( this.activity ).execute( new String[ 0 ] );
		}
	}
	
}
