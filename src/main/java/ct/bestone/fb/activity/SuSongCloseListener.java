package ct.bestone.fb.activity;

import android.view.View;

final class SuSongCloseListener
  implements View.OnClickListener
{
  final SuSongActivity activity;

  SuSongCloseListener(SuSongActivity paramSuSongActivity)
  {
    this.activity = paramSuSongActivity;
  }

  public final void onClick(View paramView)
  {
    this.activity.finish();
  }
}
