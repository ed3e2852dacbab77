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
		String countStr = activity.moneyEdit.getText().toString().trim();
		String moneyStr = activity.averageEdit.getText().toString().trim();
		String bili = activity.companyEdit.getText().toString().trim();
		if("".equals(countStr)) {
			Toast.makeText(activity.context, "请输入您上月平均工资", 1000).show();
			return;
		}
		else if("".equals(moneyStr)) {
			Toast.makeText(activity.context, "请输入本地平均工资", 1000).show();
			return;
		}
		else if("".equals(bili)) {
			Toast.makeText(activity.context, "请输入单位缴存比例", 1000).show();
			return;
		}
		
		activity.hideKeyboard();
		
		// Text that parseFloat rejects, such as a lone ".", shows a message. The base is clamped
		// to 60%–300% of the local average, then multiplied by the rate in percent.
		Float count, money, monBili;
		try {
			count = Float.parseFloat(countStr);
			money = Float.parseFloat(moneyStr);
			monBili = Float.parseFloat(bili);
		} catch (NumberFormatException e) {
			Toast.makeText(activity.context, "请输入正确的数字", 1000).show();
			return;
		}
		Float totalMon=0f;
		// Example: average 5000 sets the base range to 3000–15000. A wage of 2000 at rate 1 gives
		// 3000*1/100 = 30.
		if(count<money*0.6){
			totalMon = (float) (money*0.6*monBili/100);
			
		}
		else if((count>=money*0.6)&&(count<=money*3)){
			totalMon = count*monBili/100;
		}
		else{
			totalMon =  money*3*monBili/100;
		}
		
		activity.totalText.setText(totalMon+"");
	}

}
