package ct.bestone.fb.activity;

import android.view.View;

final class SuSongRefreshListener
  implements View.OnClickListener
{
  final SuSongActivity activity;

  SuSongRefreshListener(SuSongActivity paramSuSongActivity)
  {
    this.activity = paramSuSongActivity;
  }

  public final void onClick(View paramView)
  {
    SuSongActivity.prepareLoad(this.activity);
    SuSongActivity.refresh(this.activity);
  }
}
