/*
 * Checks the phone number in ForgetPwdActivity before a code is requested. Empty text and a
 * trimmed length other than 11 each get their own toast, and only an 11-character entry starts
 * ForgetPwdCodeTask.
 */
package ct.bestone.fb.activity;

import android.view.View;
import android.widget.Toast;

final class ForgetPwdCodeListener
	implements View.OnClickListener
{
	final ForgetPwdActivity	activity;
	
	
	ForgetPwdCodeListener( ForgetPwdActivity activity )
	{
		this.activity = activity;
	}
	
	
	@Override
	public final void onClick( View v )
	{
		if ( this.activity.phoneEdit.getText( ).toString( ).trim( ).equals( "" ) )
		{
			Toast.makeText( this.activity.context , "请输入电话号码" , 1000 ).show( );
		}
		else if ( this.activity.phoneEdit.getText( ).toString( ).trim( ).length( ) != 11 )
		{
			Toast.makeText( this.activity.context , "电话号码必须为11位" , 1000 ).show( );
		}
		else if ( this.activity.phoneEdit.getText( ).toString( ).trim( ).length( ) == 11 )
		{
			new ForgetPwdCodeTask( this.activity ).execute( new String[ 0 ] );
		}
	}
}
