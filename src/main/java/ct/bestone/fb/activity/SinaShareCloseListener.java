package ct.bestone.fb.activity;

import android.view.View;

final class SinaShareCloseListener
  implements View.OnClickListener
{
  final SinaShareActivity activity;

  SinaShareCloseListener(SinaShareActivity paramSinaShareActivity)
  {
    this.activity = paramSinaShareActivity;
  }

  public final void onClick(View paramView)
  {
    this.activity.finish();
  }
}
