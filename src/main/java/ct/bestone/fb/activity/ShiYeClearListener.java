/*
 * Resets the calculator screen by emptying the four input fields and the three result views, so
 * nothing from the previous calculation stays visible.
 */
package ct.bestone.fb.activity;

import android.view.View;

final class ShiYeClearListener
  implements View.OnClickListener
{
  final ShiYeActivity activity;

  ShiYeClearListener(ShiYeActivity activity)
  {
    this.activity = activity;
  }

  public final void onClick(View view)
  {
    this.activity.lastMonthEdit.setText("");
    this.activity.averageEdit.setText("");
    this.activity.companyRateEdit.setText("");
    this.activity.personalRateEdit.setText("");
    this.activity.totalText.setText("");
    this.activity.companyText.setText("");
    this.activity.personalText.setText("");
  }
}
