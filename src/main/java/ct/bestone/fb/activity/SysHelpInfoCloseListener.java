/*
 * Closes the help detail screen by finishing its activity when the attached view is clicked.
 */
package ct.bestone.fb.activity;

import android.view.View;

final class SysHelpInfoCloseListener
  implements View.OnClickListener
{
  final SysHelpInfoActivity activity;

  SysHelpInfoCloseListener(SysHelpInfoActivity activity)
  {
    this.activity = activity;
  }

  public final void onClick(View view)
  {
    this.activity.finish();
  }
}
