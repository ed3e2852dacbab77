package ct.bestone.fb.activity;

import android.view.View;

import ct.bestone.fb.commond.CommonUtil;
import ct.bestone.fb.view.LoadingDialog;

final class LawCommonListLayoutWaiter
  implements Runnable
{
  final LawCommonListActivity lawCommonListActivity;
  
  LawCommonListLayoutWaiter(LawCommonListActivity paramLawCommonListActivity)
  {
    lawCommonListActivity = paramLawCommonListActivity;
  }
  
  @Override
  public final void run()
  {
    // wait until the root layout has been measured before showing the loading overlay
    View localView = lawCommonListActivity.findViewById(R.id.all_ll);
    if ((localView != null) && (localView.getWidth() > 0) && (localView.getHeight() > 0))
    {
      // loadTask is assigned before either task starts, because both tasks dismiss it when they
      // finish.
      lawCommonListActivity.loadTask = new LoadingDialog(lawCommonListActivity.context, lawCommonListActivity.findViewById(R.id.all_ll), "加载中...");
      if (CommonUtil.isNetworkAvailable(lawCommonListActivity.context)) {
        new LawCommonListPageTask(lawCommonListActivity).execute(new String[] { String.valueOf(lawCommonListActivity.page), String.valueOf(lawCommonListActivity.pageSize) });
      } else {
        // Offline, the list comes from the stored copy read for the current position.
        new LawCommonListOfflineTask(lawCommonListActivity).execute(new String[0]);
      }
      return;
    }
    // Retries after retryCount milliseconds until all_ll has a nonzero size.
    lawCommonListActivity.handler.postDelayed(this, lawCommonListActivity.retryCount);
  }
}
