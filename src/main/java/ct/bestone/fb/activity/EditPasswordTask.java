/*
 * Submits the old and new passwords from EditPasswordActivity through UserApi.changePassword on a
 * worker thread. onPreExecute places a loading dialog over all_ll, and onPostExecute dismisses it
 * before acting on the Address result code, so the dialog exists when the result arrives.
 */
package ct.bestone.fb.activity;

import android.os.AsyncTask;
import android.widget.Toast;
import ct.bestone.fb.api.UserApi;
import ct.bestone.fb.model.Address;
import ct.bestone.fb.view.LoadingDialog;

final class EditPasswordTask
	extends AsyncTask
{
	final EditPasswordActivity	activity;
	
	
	EditPasswordTask( EditPasswordActivity activity )
	{
		this.activity = activity;
	}
	
	
	@Override
	protected final Object doInBackground( Object ... params )
	{
		UserApi api = new UserApi( this.activity.context );
		// Both passwords are trimmed, as login and registration trim theirs.
		return api.changePassword(
				this.activity.oldPwdEdit.getText( ).toString( ).trim( ) ,
				this.activity.newPwdEdit.getText( ).toString( ).trim( ) );
	}
	
	
	@Override
	protected final void onPostExecute( final Object result )
	{
		Address addr = (Address) result;
		this.activity.loadingDialog.dismiss( );
		
		// "0000" closes the form after a success toast, "02" shows a network-failure toast, and
		// any other code shows getMessage() while the form stays open.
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
