/*
 * Closes the calculator screen by finishing its activity on click.
 */
package ct.bestone.fb.activity;

import android.view.View;

final class ShiYeCloseListener
  implements View.OnClickListener
{
  final ShiYeActivity activity;

  ShiYeCloseListener(ShiYeActivity activity)
  {
    this.activity = activity;
  }

  public final void onClick(View view)
  {
    this.activity.finish();
  }
}
