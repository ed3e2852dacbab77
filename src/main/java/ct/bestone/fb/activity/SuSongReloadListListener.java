/*
 * Hides the soft keyboard, then runs the activity's execution fee calculation when the bound view
 * is clicked.
 */
package ct.bestone.fb.activity;

import android.view.View;

final class SuSongReloadListListener
  implements View.OnClickListener
{
  final SuSongActivity activity;

  SuSongReloadListListener(SuSongActivity activity)
  {
    this.activity = activity;
  }

  public final void onClick(View view)
  {
    SuSongActivity.hideSoftInput(this.activity);
    SuSongActivity.calcExecutionFee(this.activity);
  }
}
