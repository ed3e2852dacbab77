package ct.bestone.fb.activity;

import android.view.View;

import ct.bestone.fb.view.LoadingDialog;

final class LawCommonInfoLayoutWaiter
  implements Runnable
{
  final LawCommonInfoActivity lawCommonInfoActivity;
  
  LawCommonInfoLayoutWaiter(LawCommonInfoActivity activity)
  {
    lawCommonInfoActivity = activity;
  }
  
  @Override
  public final void run()
  {
    // wait until the root layout has been measured before showing the loading overlay
    View root = lawCommonInfoActivity.findViewById(R.id.all_ll);
    if ((root != null) && (root.getWidth() > 0) && (root.getHeight() > 0))
    {
      lawCommonInfoActivity.dialog = new LoadingDialog(lawCommonInfoActivity.context, lawCommonInfoActivity.findViewById(R.id.all_ll), "加载中...");
      // The task starts only after dialog is assigned, so its onPostExecute finds the overlay to
      // dismiss.
      new LawCommonInfoLoadTask(lawCommonInfoActivity).execute(new String[0]);
      return;
    }
    // Not laid out yet, so this re-posts itself with retryDelay as the delay in milliseconds.
    lawCommonInfoActivity.handler.postDelayed(this, lawCommonInfoActivity.retryDelay);
  }
}
