/*
 * Save-button handler for the profile form: an empty or whitespace-only name shows a toast asking
 * for a name, and otherwise a new EditInfoUpdateTask starts.
 */
package ct.bestone.fb.activity;

import android.view.View;
import android.widget.Toast;

final class EditInfoSaveListener
	implements View.OnClickListener
{
	final EditInfoActivity activity;
	
	
	EditInfoSaveListener( EditInfoActivity activity )
	{
		this.activity = activity;
	}
	
	
	@Override
	public final void onClick( View v )
	{
		if ( "".equals( this.activity.nameEdit.getText( ).toString( ).trim( ) ) )
		{
			Toast.makeText( this.activity.context , "请输入姓名" , 1000 ).show( );
		}
		else
		{
			new EditInfoUpdateTask( this.activity ).execute( new String[ 0 ] );
		}
	}
}
