package ct.bestone.fb.activity;

import android.view.View;
import ct.bestone.fb.view.LoadingDialog;

/**
 * Reposts itself every retryDelay ms until all_ll has a size, then creates the loading dialog and
 * starts the submit.
 */
final class CommentWriteLayoutWaiter
	implements
		Runnable
{
	final CommendWriteActivity	activity;
	
	
	CommentWriteLayoutWaiter( CommendWriteActivity activity )
	{
		this.activity = activity;
	}
	
	
	@Override
	public final void run( )
	{
		View v = this.activity.findViewById( R.id.all_ll );
		
		// Retry until the root layout has been measured before showing the loading dialog
		if ( v == null || v.getWidth( ) <= 0 || v.getHeight( ) <= 0 )
		{
			this.activity.handler.postDelayed( this , this.activity.retryDelay );
		}
		else
		{
			// The dialog must exist before the task starts, since CommentSubmitTask dismisses it
			// and never creates one.
			this.activity.loadingDialog = new LoadingDialog( this.activity.context , this.activity.findViewById( R.id.all_ll ) , "发表中..." );
			new CommentSubmitTask( this.activity ).execute( new String[ 0 ] );
		}
	}
}
