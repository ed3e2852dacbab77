/*
 * Sends the edited profile from EditInfoActivity and reports the outcome. onPreExecute puts a
 * loading dialog over all_ll, doInBackground calls UserApi.updateUserInfo with the trimmed name
 * and email, and onPostExecute dismisses that dialog and branches on the Address result code.
 */
package ct.bestone.fb.activity;

import android.os.AsyncTask;
import android.widget.Toast;
import ct.bestone.fb.api.UserApi;
import ct.bestone.fb.model.Address;
import ct.bestone.fb.view.LoadingDialog;

final class EditInfoUpdateTask
	extends AsyncTask
{
	final EditInfoActivity	activity;
	
	
	EditInfoUpdateTask( EditInfoActivity activity )
	{
		this.activity = activity;
	}
	
	
	@Override
	protected final Object doInBackground( Object ... params )
	{
		UserApi api = new UserApi( this.activity.context );
		// String.valueOf turns the int gender into text, so 1 is sent as "1".
		return api.updateUserInfo(
				this.activity.nameEdit.getText( ).toString( ).trim( ) ,
				String.valueOf( this.activity.gender ) ,
				this.activity.emailEdit.getText( ).toString( ).trim( ) );
	}
	
	
	@Override
	protected final void onPostExecute( Object result )
	{
		Address addr = (Address) result;
		this.activity.loadingDialog.dismiss( );
		
		// "0000" closes the form after a success toast, "02" reports a network failure, and any
		// other code shows getMessage() while the form stays open.
		if ( addr.getResultCode( ).equals( "0000" ) )
		{
			Toast.makeText( this.activity.context , "修改成功" , 1000 ).show( );
			this.activity.finish( );
		}
		else if ( addr.getResultCode( ).equals( "02" ) )
		{
			Toast.makeText( this.activity.context , "修改失败，网络异常" , 1000 ).show( );
		}
		else
		{
			Toast.makeText( this.activity.context , addr.getMessage( ) , Toast.LENGTH_SHORT ).show( );
		}
	}
	
	
	@Override
	protected final void onPreExecute( )
	{
		this.activity.loadingDialog = new LoadingDialog( this.activity.context , this.activity.findViewById( R.id.all_ll ) , "正在修改..." );
	}
}
