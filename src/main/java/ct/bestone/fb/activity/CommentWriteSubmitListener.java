/*
 * Checks the comment field when Send is tapped: empty text shows a toast asking for content, and
 * anything else goes to postSend on the owning CommendWriteActivity.
 */
package ct.bestone.fb.activity;

import android.view.View;
import android.widget.Toast;

/**
 * Send-button handler for the comment form; blank content never reaches postSend.
 */
final class CommentWriteSubmitListener
	implements
		View.OnClickListener
{
	final CommendWriteActivity activity;
	
	
	CommentWriteSubmitListener( CommendWriteActivity activity )
	{
		this.activity = activity;
	}
	
	
	@Override
	public final void onClick( View v )
	{
		// Trimming first means a field holding only spaces counts as empty.
		if ( "".equals( this.activity.contentEdit.getText( ).toString( ).trim( ) ) )
		{
			Toast.makeText( this.activity.context , "请填写评论内容后再发表" , 1000 ).show( );
		}
		else
		{
			this.activity.postSend( );
		}
	}
}
