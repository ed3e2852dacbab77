/*
 * Receives the income type picked in the popup, storing its label in typeText and its index in
 * typeIndex, which GeRenCalculateListener uses to choose the tax formula.
 */
package ct.bestone.fb.activity;

import ct.bestone.fb.view.IncomeSelectListener;

final class GeRenItemPickCallback
	implements IncomeSelectListener
{
	final GeRenActivity	activity;
	
	
	GeRenItemPickCallback( GeRenActivity activity )
	{
		this.activity = activity;
	}
	
	
	@Override
	public final void onSelected( String value , int index )
	{
		this.activity.typeText.setText( value );
		this.activity.typeIndex = index;
	}
	
}
