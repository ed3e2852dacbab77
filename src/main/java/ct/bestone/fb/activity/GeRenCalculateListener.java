/*
 * Computes personal income tax for the income type chosen in GeRenActivity and writes it to
 * totalText. It checks in order that a type is picked and that both amounts are entered, parses
 * them as floats, and dispatches on typeIndex to a static tax method of GeRenActivity.
 */
package ct.bestone.fb.activity;

import android.view.View;
import android.widget.Toast;

final class GeRenCalculateListener
	implements View.OnClickListener
{
	final GeRenActivity	activity;
	
	
	GeRenCalculateListener( GeRenActivity activity )
	{
		this.activity = activity;
	}
	
	
	@Override
	public final void onClick( View v )
	{
		String income = this.activity.incomeEdit.getText( ).toString( ).trim( );
		String insurance = this.activity.insuranceEdit.getText( ).toString( ).trim( );
		
		// typeIndex 0 means no type has been picked yet; GeRenItemPickCallback sets it from the
		// popup selection.
		if ( this.activity.typeIndex == 0 )
		{
			Toast.makeText( this.activity.context , "请选择收入类型" , 1000 ).show( );
		}
		else if ( "".equals( income ) )
		{
			Toast.makeText( this.activity.context , "请输入收入金额" , 1000 ).show( );
		}
		else if ( "".equals( insurance ) )
		{
			Toast.makeText( this.activity.context , "请输入各项社会保险费" , 1000 ).show( );
		}
		else
		{
			// The keyboard is hidden before each new calculation.
			this.activity.hideKeyboard( );
			// Text that Float.parseFloat rejects, such as a lone "." or "1,000", shows a message.
			float incomeValue, insuranceValue;
			try
			{
				incomeValue = Float.parseFloat( income );
				insuranceValue = Float.parseFloat( insurance );
			}
			catch ( NumberFormatException e )
			{
				Toast.makeText( this.activity.context , "请输入正确的数字" , 1000 ).show( );
				return;
			}
			float total = 0;
			
			// Types 2 and 3 share business income tax, 6 and 8 share royalty tax, and 7 and 9–11
			// share the flat rate. Any other index leaves total at 0, shown as "0.0".
			if ( this.activity.typeIndex == 1 )
			{
				total = GeRenActivity.salaryTax( incomeValue , insuranceValue );
			}
			else if ( this.activity.typeIndex == 2 )
			{
				total = GeRenActivity.businessIncomeTax( incomeValue );
			}
			else if ( this.activity.typeIndex == 3 )
			{
				total = GeRenActivity.businessIncomeTax( incomeValue );
			}
			else if ( this.activity.typeIndex == 4 )
			{
				total = GeRenActivity.laborRemunerationTax( incomeValue );
			}
			else if ( this.activity.typeIndex == 5 )
			{
				total = GeRenActivity.manuscriptTax( incomeValue );
			}
			else if ( this.activity.typeIndex == 6 )
			{
				total = GeRenActivity.royaltyTax( incomeValue );
			}
			else if ( this.activity.typeIndex == 7 )
			{
				total = GeRenActivity.flatRateTax( incomeValue );
			}
			else if ( this.activity.typeIndex == 8 )
			{
				total = GeRenActivity.royaltyTax( incomeValue );
			}
			else if ( this.activity.typeIndex == 9 )
			{
				total = GeRenActivity.flatRateTax( incomeValue );
			}
			else if ( this.activity.typeIndex == 10 )
			{
				total = GeRenActivity.flatRateTax( incomeValue );
			}
			else if ( this.activity.typeIndex == 11 )
			{
				total = GeRenActivity.flatRateTax( incomeValue );
			}
			// String.valueOf of a float always shows a decimal part, so a tax of 1500 reads
			// "1500.0", and values of ten million or more switch to exponent form such as "1.0E7".
			this.activity.totalText.setText( String.valueOf( total ) );
		}
	}
	
}
