/*
 * Hides the soft keyboard, then runs the activity's acceptance fee calculation when the bound view
 * is clicked.
 */
package ct.bestone.fb.activity;

import android.view.View;

final class SuSongRefreshListener
  implements View.OnClickListener
{
  final SuSongActivity activity;

  SuSongRefreshListener(SuSongActivity activity)
  {
    this.activity = activity;
  }

  public final void onClick(View view)
  {
    SuSongActivity.hideSoftInput(this.activity);
    SuSongActivity.calcAcceptanceFee(this.activity);
  }
}
