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
    SuSongActivity.prepareLoad(this.activity);
    SuSongActivity.reloadPage(this.activity);
  }
}
