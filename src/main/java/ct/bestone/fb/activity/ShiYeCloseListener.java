package ct.bestone.fb.activity;

import android.view.View;

final class ShiYeCloseListener
  implements View.OnClickListener
{
  final ShiYeActivity activity;

  ShiYeCloseListener(ShiYeActivity paramShiYeActivity)
  {
    this.activity = paramShiYeActivity;
  }

  public final void onClick(View paramView)
  {
    this.activity.finish();
  }
}
