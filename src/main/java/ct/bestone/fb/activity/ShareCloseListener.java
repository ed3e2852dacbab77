/*
 * Closes the share screen by finishing its activity when the attached view is clicked.
 */
package ct.bestone.fb.activity;

import android.view.View;

final class ShareCloseListener
  implements View.OnClickListener
{
  final ShareActivity activity;

  ShareCloseListener(ShareActivity activity)
  {
    this.activity = activity;
  }

  public final void onClick(View view)
  {
    this.activity.finish();
  }
}
