package ct.bestone.fb.activity;

import android.view.View;

final class SysHelpCloseListener
  implements View.OnClickListener
{
  final SysHelpActivity activity;

  SysHelpCloseListener(SysHelpActivity paramSysHelpActivity)
  {
    this.activity = paramSysHelpActivity;
  }

  public final void onClick(View paramView)
  {
    this.activity.finish();
  }
}
