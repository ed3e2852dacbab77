package ct.bestone.fb.activity;

import android.view.View;

final class YangLaoCloseListener
  implements View.OnClickListener
{
  final YangLaoActivity activity;

  YangLaoCloseListener(YangLaoActivity paramYangLaoActivity)
  {
    this.activity = paramYangLaoActivity;
  }

  public final void onClick(View paramView)
  {
    this.activity.finish();
  }
}
