/*
 * Background task that posts the comment typed into CommendWriteActivity, then reacts on the UI
 * thread. doInBackground reads commentType, contentId and the trimmed text from the activity and
 * calls UserApi.commentLegalInfo; onPostExecute closes the activity's loadingDialog, which must
 * already exist, and acts on the returned Address.
 */
package ct.bestone.fb.activity;

import android.content.Intent;
import android.os.AsyncTask;
import android.widget.Toast;
import ct.bestone.fb.api.UserApi;
import ct.bestone.fb.model.Address;

final class CommentSubmitTask
	extends AsyncTask
{
	final CommendWriteActivity	activity;
	
	
	CommentSubmitTask( CommendWriteActivity activity )
	{
		this.activity = activity;
	}
	
	
	@Override
	protected final Object doInBackground( Object ... params )
	{
		UserApi api = new UserApi( this.activity.context );
		// The field is read when the task runs, so the text sent is what it holds at that moment.
		return api.commentLegalInfo( this.activity.commentType , this.activity.contentId , this.activity.contentEdit.getText( ).toString( ).trim( ) );
	}
	
	
	@Override
	protected final void onPostExecute( Object result )
	{
		Address status = (Address) result;
		// Dismissed before the result code is checked, so the dialog closes on every outcome.
		this.activity.loadingDialog.dismiss( );
		
		// Result code "0000" opens the comment list for the same content, "02" shows a
		// network-failure toast, and any other code shows the getMessage() text.
		if ( status.getResultCode( ).equals( "0000" ) )
		{
			Toast.makeText( this.activity.context , "已成功发表评论" , 1000 ).show( );
			Intent intent = new Intent( );
			intent.setClass( this.activity.context , CommendActivity.class );
			intent.putExtra( "contentId" , this.activity.contentId );
			intent.putExtra( "commentType" , this.activity.commentType );
			this.activity.startActivity( intent );
			// Finishing after starting CommendActivity takes the write form off the back stack.
			this.activity.finish( );
		}
		else if ( status.getResultCode( ).equals( "02" ) )
		{
			Toast.makeText( this.activity.context , "发表失败，网络异常" , 1000 ).show( );
		}
		else
		{
			Toast.makeText( this.activity.context , status.getMessage( ) , 1000 ).show( );
		}
	}
	
	
	@Override
	protected final void onPreExecute( )
	{}
	
}
