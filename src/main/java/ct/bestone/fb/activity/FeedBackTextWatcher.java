/*
 * Warns with a toast when the feedback message is changed while it already holds 250 characters.
 */
package ct.bestone.fb.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Toast;

final class FeedBackTextWatcher
	implements TextWatcher
{
	final FeedBackActivity activity;
	
	
	FeedBackTextWatcher( FeedBackActivity activity )
	{
		this.activity = activity;
	}
	
	
	@Override
	public final void
			afterTextChanged( Editable s )
	{}
	
	
	@Override
	public final void
			beforeTextChanged( CharSequence s , int start , int count , int after )
	{
		// Checked before each change, so any edit at exactly 250 shows the toast, deletions
		// included; at 249 nothing is shown.
		if ( this.activity.messageEdit.getText( ).length( ) == 250 )
		{
			Toast.makeText( this.activity.context , "内容已满250字，不能再填入信息" , 3000 ).show( );
		}
	}
	
	
	@Override
	public final void
			onTextChanged( CharSequence s , int start , int before , int count )
	{}
	
}
