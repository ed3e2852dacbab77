/*
 * Closes the fee screen by finishing its activity when the attached view is clicked.
 */
package ct.bestone.fb.activity;

import android.view.View;

final class SuSongCloseListener
  implements View.OnClickListener
{
  final SuSongActivity activity;

  SuSongCloseListener(SuSongActivity activity)
  {
    this.activity = activity;
  }

  public final void onClick(View view)
  {
    this.activity.finish();
  }
}
