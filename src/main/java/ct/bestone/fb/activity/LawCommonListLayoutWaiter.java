package ct.bestone.fb.activity;

import android.view.View;

import ct.bestone.fb.commond.CommonUtil;
import ct.bestone.fb.view.LoadingDialog;

final class LawCommonListLayoutWaiter
  implements Runnable
{
  final LawCommonListActivity lawCommonListActivity;
  
  LawCommonListLayoutWaiter(LawCommonListActivity activity)
  {
    lawCommonListActivity = activity;
  }
  
  @Override
  public final void run()
  {
    // wait until the root layout has been measured before showing the loading overlay
    View root = lawCommonListActivity.findViewById(R.id.all_ll);
    if ((root != null) && (root.getWidth() > 0) && (root.getHeight() > 0))
    {
      // loadingDialog is assigned before either task starts, because both tasks dismiss it when
      // they finish.
      lawCommonListActivity.loadingDialog = new LoadingDialog(lawCommonListActivity.context, lawCommonListActivity.findViewById(R.id.all_ll), "加载中...");
      if (CommonUtil.isNetworkAvailable(lawCommonListActivity.context)) {
        new LawCommonListPageTask(lawCommonListActivity).execute(new String[] { String.valueOf(lawCommonListActivity.page), String.valueOf(lawCommonListActivity.pageSize) });
      } else {
        // Offline, the list comes from the stored copy read for the current position.
        new LawCommonListOfflineTask(lawCommonListActivity).execute(new String[0]);
      }
      return;
    }
    // Retries after retryDelay milliseconds until all_ll has a nonzero size.
    lawCommonListActivity.handler.postDelayed(this, lawCommonListActivity.retryDelay);
  }
}
