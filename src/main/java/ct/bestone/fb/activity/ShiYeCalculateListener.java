/*
 * Computes monthly contribution amounts from the four inputs on the screen. It requires every
 * field to be non-empty, parses them as floats, keeps the wage inside the allowed base range and
 * writes the company, personal and total amounts back to the activity's text views.
 */
package ct.bestone.fb.activity;

import android.view.View;
import android.widget.Toast;

final class ShiYeCalculateListener
  implements View.OnClickListener
{
  final ShiYeActivity activity;

  ShiYeCalculateListener(ShiYeActivity activity)
  {
    this.activity = activity;
  }

  public final void onClick(View view)
  {
    String wageText = this.activity.lastMonthEdit.getText().toString().trim();
    String averageText = this.activity.averageEdit.getText().toString().trim();
    String companyRateText = this.activity.companyRateEdit.getText().toString().trim();
    String personalRateText = this.activity.personalRateEdit.getText().toString().trim();
    // Fields are checked in screen order and only the first empty one is reported; whitespace-only
    // input counts as empty because of the trim above.
    if ("".equals(wageText))
    {
      Toast.makeText(this.activity.context, "请输入您上月平均工资", 1000).show();
    }
    else if ("".equals(averageText))
    {
      Toast.makeText(this.activity.context, "请输入本地平均工资", 1000).show();
    }
    else if ("".equals(companyRateText))
    {
      Toast.makeText(this.activity.context, "请输入单位缴存比例", 1000).show();
    }
    else if ("".equals(personalRateText))
    {
      Toast.makeText(this.activity.context, "请输入个人缴存比例", 1000).show();
    }
    else
    {
      // The keyboard is hidden as soon as all fields are filled, even if parsing then fails.
      ShiYeActivity.hideSoftInput(this.activity);
      Float wage, average, companyRate, personalRate;
      try
      {
        wage = Float.parseFloat(wageText);
        average = Float.parseFloat(averageText);
        companyRate = Float.parseFloat(companyRateText);
        personalRate = Float.parseFloat(personalRateText);
      }
      catch (NumberFormatException e)
      {
        Toast.makeText(this.activity.context, "请输入正确的数字", 1000).show();
        return;
      }
      Float companyAmount;
      Float personalAmount;
      Float totalAmount;
      // The contribution base is kept between 60% and 300% of the local average wage.
      if (wage.floatValue() < average.floatValue() * 0.6D)
      {
        // Example: an average of 4000 gives a floor of 2400, so a wage of 2000 is raised to it; a
        // 2 percent company rate yields 48 and a 1 percent personal rate 24, for a total of 72.
        companyAmount = (float)(average.floatValue() * 0.6D * companyRate.floatValue() / 100.0D);
        personalAmount = (float)(personalRate.floatValue() * (average.floatValue() * 0.6D) / 100.0D);
        totalAmount = companyAmount + personalAmount;
      }
      else if ((wage.floatValue() >= average.floatValue() * 0.6D) && (wage.floatValue() <= average.floatValue() * 3.0F))
      {
        // A wage exactly at 60 or 300 percent of the average lands here and is used unchanged;
        // rates are percentages, hence the division by 100.
        companyAmount = companyRate.floatValue() * wage.floatValue() / 100.0F;
        personalAmount = wage.floatValue() * personalRate.floatValue() / 100.0F;
        totalAmount = companyAmount + personalAmount;
      }
      else
      {
        // Above the ceiling the base is three times the average, for example 12000 when the
        // average is 4000.
        companyAmount = companyRate.floatValue() * (average.floatValue() * 3.0F) / 100.0F;
        personalAmount = average.floatValue() * 3.0F * personalRate.floatValue() / 100.0F;
        totalAmount = companyAmount + personalAmount;
      }
      this.activity.totalText.setText(String.valueOf(totalAmount));
      this.activity.companyText.setText(String.valueOf(companyAmount));
      this.activity.personalText.setText(String.valueOf(personalAmount));
    }
  }
}
