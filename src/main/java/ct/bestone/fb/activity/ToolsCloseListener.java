/*
 * Closes the tools tab screen by finishing its activity when the attached view is clicked.
 */
package ct.bestone.fb.activity;

import android.view.View;

final class ToolsCloseListener
  implements View.OnClickListener
{
  final ToolsTabActivity activity;

  ToolsCloseListener(ToolsTabActivity activity)
  {
    this.activity = activity;
  }

  public final void onClick(View view)
  {
    this.activity.finish();
  }
}
