/*
 * Closes the help list screen by finishing its activity when the attached view is clicked.
 */
package ct.bestone.fb.activity;

import android.view.View;

final class SysHelpCloseListener
  implements View.OnClickListener
{
  final SysHelpActivity activity;

  SysHelpCloseListener(SysHelpActivity activity)
  {
    this.activity = activity;
  }

  public final void onClick(View view)
  {
    this.activity.finish();
  }
}
