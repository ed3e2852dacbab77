/*
 * Computes the employer contribution from the wage, local average and rate fields when tapped, and
 * shows it in totalText. The fields are checked for emptiness in order and the keyboard is hidden.
 * The wage is then clamped to 60%–300% of the average before the rate is applied.
 */
package ct.bestone.fb.activity;

import android.view.View;
import android.widget.Toast;

/**
 * 按本地平均工资的60%至300%限定缴费基数，计算单位缴存金额
 *
 */
final class WorkInjuryCalcListener implements View.OnClickListener {
	final GongShangActivity activity;

	WorkInjuryCalcListener(GongShangActivity activity){this.activity = activity;}

	@Override
	public final void onClick(View v) {
		String wageStr = activity.moneyEdit.getText().toString().trim();
		String averageStr = activity.averageEdit.getText().toString().trim();
		String rateStr = activity.companyEdit.getText().toString().trim();
		// Only the first empty field is reported, and the calculation stops there.
		if("".equals(wageStr)) {
			Toast.makeText(activity.context, "请输入您上月平均工资", 1000).show();
			return;
		}
		else if("".equals(averageStr)) {
			Toast.makeText(activity.context, "请输入本地平均工资", 1000).show();
			return;
		}
		else if("".equals(rateStr)) {
			Toast.makeText(activity.context, "请输入单位缴存比例", 1000).show();
			return;
		}
		
		activity.hideKeyboard();
		
		// Text that parseFloat rejects, such as a lone ".", shows a message. The base is clamped
		// to 60%–300% of the local average, then multiplied by the rate in percent.
		Float wage, average, rate;
		try {
			wage = Float.parseFloat(wageStr);
			average = Float.parseFloat(averageStr);
			rate = Float.parseFloat(rateStr);
		} catch (NumberFormatException e) {
			Toast.makeText(activity.context, "请输入正确的数字", 1000).show();
			return;
		}
		Float total=0f;
		// With average 5000 and rate 20: wage 2000 is below 3000, so the base is 3000 and the
		// total is 600. Wage 4000 gives 800. Wage 20000 is above 15000, so the total is 3000.
		if(wage<average*0.6){
			// This branch computes in double and narrows the result back to float.
			total = (float) (average*0.6*rate/100);
			
		}
		else if((wage>=average*0.6)&&(wage<=average*3)){
			total = wage*rate/100;
		}
		else{
			total =  average*3*rate/100;
		}
		
		// total+"" prints Float's toString, so 600 is shown as 600.0.
		activity.totalText.setText(total+"");
	}

}
