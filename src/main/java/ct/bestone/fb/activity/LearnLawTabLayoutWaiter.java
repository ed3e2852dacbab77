/*
 * Waits until LearnLawTabActivity's all_ll layout has a nonzero size, then shows a loading dialog
 * over it and starts the first load. When online that load is SearchLawTask with pageNumber and
 * pageSize, and otherwise it is LoadLawListTask.
 */
package ct.bestone.fb.activity;

import android.view.View;

import ct.bestone.fb.commond.CommonUtil;
import ct.bestone.fb.view.LoadingDialog;

final class LearnLawTabLayoutWaiter
  implements Runnable
{
  final LearnLawTabActivity learnLawTabActivity;
  
  LearnLawTabLayoutWaiter(LearnLawTabActivity activity)
  {
    learnLawTabActivity = activity;
  }
  
  @Override
  public final void run()
  {
    // wait until the root layout has been measured before showing the loading overlay
    View root = learnLawTabActivity.findViewById(R.id.all_ll);
    if ((root != null) && (root.getWidth() > 0) && (root.getHeight() > 0))
    {
      learnLawTabActivity.loadingDialog = new LoadingDialog(learnLawTabActivity.context, learnLawTabActivity.findViewById(R.id.all_ll), "加载中...");
      if (CommonUtil.isNetworkAvailable(learnLawTabActivity.context)) {
        new SearchLawTask(learnLawTabActivity).execute(new String[] { String.valueOf(learnLawTabActivity.pageNumber), String.valueOf(learnLawTabActivity.pageSize) });
      } else {
        new LoadLawListTask(learnLawTabActivity).execute(new String[0]);
      }
      return;
    }
    // Until the layout is ready, the runnable re-posts itself on handler, using maxItems as the
    // delay in milliseconds.
    learnLawTabActivity.handler.postDelayed(this, learnLawTabActivity.maxItems);
  }
}
