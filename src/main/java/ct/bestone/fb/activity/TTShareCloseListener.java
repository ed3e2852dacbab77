package ct.bestone.fb.activity;

import android.view.View;

final class TTShareCloseListener
  implements View.OnClickListener
{
  final TTShareActivity activity;

  TTShareCloseListener(TTShareActivity paramTTShareActivity)
  {
    this.activity = paramTTShareActivity;
  }

  public final void onClick(View paramView)
  {
    this.activity.finish();
  }
}
