/*
 * Clears the amount input on the fee screen; no other view is touched by this handler.
 */
package ct.bestone.fb.activity;

import android.view.View;

final class SuSongClearListener
  implements View.OnClickListener
{
  final SuSongActivity activity;

  SuSongClearListener(SuSongActivity activity)
  {
    this.activity = activity;
  }

  public final void onClick(View view)
  {
    this.activity.amountEdit.setText("");
  }
}
