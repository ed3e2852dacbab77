/*
 * Click handler that finishes EditInfoActivity without sending any update, so unsaved edits are
 * dropped.
 */
package ct.bestone.fb.activity;

import android.view.View;

final class EditInfoCloseListener
	implements View.OnClickListener
{
	final EditInfoActivity activity;
	
	
	EditInfoCloseListener( EditInfoActivity activity )
	{
		this.activity = activity;
	}
	
	
	@Override
	public final void onClick( View v )
	{
		this.activity.finish( );
	}
}
