/*
 * Closes the TTShareActivity screen by finishing it when the bound view is clicked.
 */
package ct.bestone.fb.activity;

import android.view.View;

final class TTShareCloseListener
  implements View.OnClickListener
{
  final TTShareActivity activity;

  TTShareCloseListener(TTShareActivity activity)
  {
    this.activity = activity;
  }

  public final void onClick(View view)
  {
    this.activity.finish();
  }
}
