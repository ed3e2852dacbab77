package ct.bestone.fb.activity;

import android.view.View;

import ct.bestone.fb.view.LoadingDialog;

final class LawCommonInfoLayoutWaiter
  implements Runnable
{
  final LawCommonInfoActivity lawCommonInfoActivity;
  
  LawCommonInfoLayoutWaiter(LawCommonInfoActivity paramLawCommonInfoActivity)
  {
    lawCommonInfoActivity = paramLawCommonInfoActivity;
  }
  
  @Override
  public final void run()
  {
    // wait until the root layout has been measured before showing the loading overlay
    View localView = lawCommonInfoActivity.findViewById(R.id.all_ll);
    if ((localView != null) && (localView.getWidth() > 0) && (localView.getHeight() > 0))
    {
      lawCommonInfoActivity.dialog = new LoadingDialog(lawCommonInfoActivity.context, lawCommonInfoActivity.findViewById(R.id.all_ll), "加载中...");
      // The task starts only after dialog is assigned, so its onPostExecute finds the overlay to
      // dismiss.
      new LawCommonInfoLoadTask(lawCommonInfoActivity).execute(new String[0]);
      return;
    }
    // Not laid out yet, so this re-posts itself with retryCount as the delay in milliseconds.
    lawCommonInfoActivity.handler.postDelayed(this, lawCommonInfoActivity.retryCount);
  }
}
