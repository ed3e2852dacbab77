package ct.bestone.fb.activity;

import android.view.View;

final class ShareCloseListener
  implements View.OnClickListener
{
  final ShareActivity activity;

  ShareCloseListener(ShareActivity paramShareActivity)
  {
    this.activity = paramShareActivity;
  }

  public final void onClick(View paramView)
  {
    this.activity.finish();
  }
}
