/*
 * Validates the change-password form in a fixed order and starts EditPasswordTask only when every
 * check passes, showing a toast for the first check that fails. Every comparison uses trimmed
 * text, so leading and trailing spaces are ignored.
 */
package ct.bestone.fb.activity;

import android.view.View;
import android.widget.Toast;

final class EditPasswordSubmitListener
	implements View.OnClickListener
{
	final EditPasswordActivity activity;
	
	
	EditPasswordSubmitListener( EditPasswordActivity activity )
	{
		this.activity = activity;
	}
	
	
	@Override
	public final void onClick( View v )
	{
		if ( "".equals( this.activity.oldPwdEdit.getText( ).toString( ).trim( ) ) )
		{
			Toast.makeText( this.activity.context , "请输入旧密码" , 1000 ).show( );
		}
		else if ( this.activity.newPwdEdit.getText( ).toString( ).trim( ).equals( "" ) )
		{
			Toast.makeText( this.activity.context , "请输入新密码" , 1000 ).show( );
		}
		else if ( this.activity.newPwdTwoEdit.getText( ).toString( ).trim( ).equals( "" ) )
		{
			Toast.makeText( this.activity.context , "请输入确认密码" , 1000 ).show( );
		}
		else if ( this.activity.newPwdEdit.getText( ).toString( ).trim( ).length( ) < 6
				|| this.activity.newPwdEdit.getText( ).toString( ).trim( ).length( ) > 20 )
		{
			Toast.makeText( this.activity.context , "确认密码长度在6-20位" , 1000 ).show( );
		}
		else if ( !this.activity.newPwdEdit.getText( ).toString( ).trim( ).equals( this.activity.newPwdTwoEdit.getText( ).toString( ).trim( ) ) )
		{
			Toast.makeText( this.activity.context , "两次输入密码不同" , 1000 ).show( );
		}
		else if ( !( this.activity.newPwdEdit.getText( ).toString( ).trim( ).equals( this.activity.newPwdTwoEdit.getText( ).toString( ).trim( ) ) )
				|| this.activity.newPwdEdit.getText( ).toString( ).trim( ).equals( "" ) )
		{}
		else
		{
			new EditPasswordTask( this.activity ).execute( new String[ 0 ] );
		}
	}
	
}
