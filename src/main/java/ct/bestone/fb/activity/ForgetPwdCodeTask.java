/*
 * Requests a password-reset code for the phone number in ForgetPwdActivity. onPreExecute shows a
 * loading dialog over all_ll, doInBackground passes the trimmed number to the static
 * UserApi.getPassword, and onPostExecute dismisses the dialog and branches on the Address result
 * code.
 */
package ct.bestone.fb.activity;

import android.os.AsyncTask;
import android.widget.Toast;
import ct.bestone.fb.api.UserApi;
import ct.bestone.fb.model.Address;
import ct.bestone.fb.view.LoadingDialog;

final class ForgetPwdCodeTask
	extends AsyncTask
{
	final ForgetPwdActivity	activity;
	
	
	ForgetPwdCodeTask( ForgetPwdActivity activity )
	{
		this.activity = activity;
	}
	
	
	@Override
	protected final Object doInBackground( Object ... params )
	{
		new UserApi( this.activity.context );
		return UserApi.getPassword(
				this.activity.phoneEdit.getText( ).toString( ).trim( ) );
	}
	
	
	@Override
	protected final void onPostExecute( Object result )
	{
		Address addr = (Address) result;
		this.activity.loadingDialog.dismiss( );
		
		// On "0000" the activity finishes after a success toast; "02" and any other code leave it
		// open with a toast, the latter showing getMessage().
		if ( addr.getResultCode( ).equals( "0000" ) )
		{
			Toast.makeText( this.activity.context , "获取验证码成功" , 1000 ).show( );
			this.activity.finish( );
		}
		else if ( addr.getResultCode( ).equals( "02" ) )
		{
			Toast.makeText( this.activity.context , "获取验证码失败，网络异常" , 1000 ).show( );
		}
		else
		{
			Toast.makeText( this.activity.context , addr.getMessage( ) , 1000 ).show( );
		}
		
	}
	
	
	@Override
	protected final void onPreExecute( )
	{
		this.activity.loadingDialog = new LoadingDialog(this.activity.context , this.activity.findViewById( R.id.all_ll ) , "正在请求...");
	}
	
}
