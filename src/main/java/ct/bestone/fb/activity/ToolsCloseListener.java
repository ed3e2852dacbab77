package ct.bestone.fb.activity;

import android.view.View;

final class ToolsCloseListener
  implements View.OnClickListener
{
  final ToolsTabActivity activity;

  ToolsCloseListener(ToolsTabActivity paramToolsTabActivity)
  {
    this.activity = paramToolsTabActivity;
  }

  public final void onClick(View paramView)
  {
    this.activity.finish();
  }
}
