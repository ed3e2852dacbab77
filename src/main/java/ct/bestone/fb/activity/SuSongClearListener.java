package ct.bestone.fb.activity;

import android.view.View;

final class SuSongClearListener
  implements View.OnClickListener
{
  final SuSongActivity activity;

  SuSongClearListener(SuSongActivity paramSuSongActivity)
  {
    this.activity = paramSuSongActivity;
  }

  public final void onClick(View paramView)
  {
    this.activity.searchEdit.setText("");
  }
}
