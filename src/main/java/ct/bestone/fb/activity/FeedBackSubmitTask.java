/*
 * Sends the four feedback fields of FeedBackActivity through UserApi.submitFeedback and reports
 * the outcome. onPreExecute creates the loading dialog, doInBackground makes the call off the UI
 * thread, and onPostExecute dismisses the dialog, finishing the activity on "0000".
 */
package ct.bestone.fb.activity;

import android.os.AsyncTask;
import android.widget.Toast;
import ct.bestone.fb.api.UserApi;
import ct.bestone.fb.model.Address;
import ct.bestone.fb.view.LoadingDialog;

final class FeedBackSubmitTask
	extends AsyncTask
{
	final FeedBackActivity	activity;
	
	
	FeedBackSubmitTask( FeedBackActivity activity )
	{
		this.activity = activity;
	}
	
	
	@Override
	protected final Object doInBackground( Object ... params )
	{
		UserApi api = new UserApi( this.activity.context );
		// Each field is trimmed and then loses every ASCII space, so " 12 34 " is sent as "1234";
		// spaces between words of the message are removed as well.
		return api.submitFeedback(
				this.activity.messageEdit.getText( ).toString( ).trim( ).replace( " " , "" ) ,
				this.activity.mobileEdit.getText( ).toString( ).trim( ).replace( " " , "" ) ,
				this.activity.qqEdit.getText( ).toString( ).trim( ).replace( " " , "" ) ,
				this.activity.mailEdit.getText( ).toString( ).trim( ).replace( " " , "" ) );
	}
	
	
	@Override
	protected final void onPostExecute( Object result )
	{
		Address addr = (Address) result;
		this.activity.loadingDialog.dismiss( );
		
		if ( addr.getResultCode( ).equals( "0000" ) )
		{
			Toast.makeText( this.activity.context , "发布成功" , 1000 ).show( );
			this.activity.finish( );
		}
		else if ( addr.getResultCode( ).equals( "02" ) )
		{
			Toast.makeText( this.activity.context , "发布失败，网络异常" , 1000 ).show( );
		}
		else
		{
			Toast.makeText( this.activity.context , addr.getMessage( ) , 1000 ).show( );
		}
	}
	
	
	@Override
	protected final void onPreExecute( )
	{
		this.activity.loadingDialog = new LoadingDialog( this.activity.context , this.activity.findViewById( R.id.all_ll ) , "正在提交..." );
	}
	
}
