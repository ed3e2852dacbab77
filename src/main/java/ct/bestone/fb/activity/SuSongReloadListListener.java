package ct.bestone.fb.activity;

import android.view.View;

final class SuSongReloadListListener
  implements View.OnClickListener
{
  final SuSongActivity activity;

  SuSongReloadListListener(SuSongActivity paramSuSongActivity)
  {
    this.activity = paramSuSongActivity;
  }

  public final void onClick(View paramView)
  {
    SuSongActivity.prepareLoad(this.activity);
    SuSongActivity.reloadList(this.activity);
  }
}
