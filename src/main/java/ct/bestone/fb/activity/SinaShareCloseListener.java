/*
 * Closes the Sina share screen by finishing its activity when the bound view is clicked.
 */
package ct.bestone.fb.activity;

import android.view.View;

final class SinaShareCloseListener
  implements View.OnClickListener
{
  final SinaShareActivity activity;

  SinaShareCloseListener(SinaShareActivity activity)
  {
    this.activity = activity;
  }

  public final void onClick(View view)
  {
    this.activity.finish();
  }
}
