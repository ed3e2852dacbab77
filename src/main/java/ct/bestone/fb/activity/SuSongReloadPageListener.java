/*
 * Hides the soft keyboard, then runs the activity's preservation fee calculation when the bound
 * view is clicked.
 */
package ct.bestone.fb.activity;

import android.view.View;

final class SuSongReloadPageListener
  implements View.OnClickListener
{
  final SuSongActivity activity;

  SuSongReloadPageListener(SuSongActivity activity)
  {
    this.activity = activity;
  }

  public final void onClick(View view)
  {
    SuSongActivity.hideSoftInput(this.activity);
    SuSongActivity.calcPreservationFee(this.activity);
  }
}
