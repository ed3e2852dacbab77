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
    String str1 = this.activity.lastMonthEdit.getText().toString().trim();
    String str2 = this.activity.localEdit.getText().toString().trim();
    String str3 = this.activity.companyRateEdit.getText().toString().trim();
    String str4 = this.activity.personalRateEdit.getText().toString().trim();
    if ("".equals(str1))
    {
      Toast.makeText(this.activity.context, "请输入您上月平均工资", 1000).show();
    }
    else if ("".equals(str2))
    {
      Toast.makeText(this.activity.context, "请输入本地平均工资", 1000).show();
    }
    else if ("".equals(str3))
    {
      Toast.makeText(this.activity.context, "请输入单位缴存比例", 1000).show();
    }
    else if ("".equals(str4))
    {
      Toast.makeText(this.activity.context, "请输入个人缴存比例", 1000).show();
    }
    else
    {
      ShiYeActivity.prepareCalculation(this.activity);
      Float localFloat1, localFloat2, localFloat3, localFloat4;
      try
      {
        localFloat1 = Float.parseFloat(str1);
        localFloat2 = Float.parseFloat(str2);
        localFloat3 = Float.parseFloat(str3);
        localFloat4 = Float.parseFloat(str4);
      }
      catch (NumberFormatException e)
      {
        Toast.makeText(this.activity.context, "请输入正确的数字", 1000).show();
        return;
      }
      Float.valueOf(0.0F);
      Float.valueOf(0.0F);
      Float.valueOf(0.0F);
      Float companyAmount;
      Float personalAmount;
      Float totalAmount;
      // The contribution base is kept between 60% and 300% of the local average wage.
      if (localFloat1.floatValue() < localFloat2.floatValue() * 0.6D)
      {
        companyAmount = (float)(localFloat2.floatValue() * 0.6D * localFloat3.floatValue() / 100.0D);
        double d1 = localFloat2.floatValue() * 0.6D;
        personalAmount = (float)(localFloat4.floatValue() * d1 / 100.0D);
        totalAmount = companyAmount + personalAmount;
      }
      else if ((localFloat1.floatValue() >= localFloat2.floatValue() * 0.6D) && (localFloat1.floatValue() <= localFloat2.floatValue() * 3.0F))
      {
        float f1 = localFloat1.floatValue();
        companyAmount = localFloat3.floatValue() * f1 / 100.0F;
        personalAmount = localFloat1.floatValue() * localFloat4.floatValue() / 100.0F;
        totalAmount = companyAmount + personalAmount;
      }
      else
      {
        float f2 = localFloat2.floatValue() * 3.0F;
        companyAmount = localFloat3.floatValue() * f2 / 100.0F;
        personalAmount = localFloat2.floatValue() * 3.0F * localFloat4.floatValue() / 100.0F;
        totalAmount = companyAmount + personalAmount;
      }
      this.activity.totalText.setText(String.valueOf(totalAmount));
      this.activity.companyText.setText(String.valueOf(companyAmount));
      this.activity.personalText.setText(String.valueOf(personalAmount));
    }
  }
}
