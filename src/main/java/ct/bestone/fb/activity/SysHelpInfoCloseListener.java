package ct.bestone.fb.activity;

import android.view.View;

final class SysHelpInfoCloseListener
  implements View.OnClickListener
{
  final SysHelpInfoActivity activity;

  SysHelpInfoCloseListener(SysHelpInfoActivity paramSysHelpInfoActivity)
  {
    this.activity = paramSysHelpInfoActivity;
  }

  public final void onClick(View paramView)
  {
    this.activity.finish();
  }
}
