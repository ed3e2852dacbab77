package ct.bestone.fb.activity;

import android.view.View;

final class YangLaoClearListener
  implements View.OnClickListener
{
  final YangLaoActivity activity;

  YangLaoClearListener(YangLaoActivity paramYangLaoActivity)
  {
    this.activity = paramYangLaoActivity;
  }

  public final void onClick(View paramView)
  {
    this.activity.moneyEdit.setText("");
    this.activity.averageEdit.setText("");
    this.activity.companyEdit.setText("");
    this.activity.personalEdit.setText("");
    this.activity.totalText.setText("");
    this.activity.companyText.setText("");
    this.activity.personalText.setText("");
  }
}
