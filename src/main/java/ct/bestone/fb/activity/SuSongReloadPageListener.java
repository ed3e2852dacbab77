package ct.bestone.fb.activity;

import android.view.View;

final class SuSongReloadPageListener
  implements View.OnClickListener
{
  final SuSongActivity activity;

  SuSongReloadPageListener(SuSongActivity paramSuSongActivity)
  {
    this.activity = paramSuSongActivity;
  }

  public final void onClick(View paramView)
  {
    SuSongActivity.prepareLoad(this.activity);
    SuSongActivity.reloadPage(this.activity);
  }
}
