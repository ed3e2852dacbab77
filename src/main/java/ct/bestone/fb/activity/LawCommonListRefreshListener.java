/*
 * Handles pull-to-refresh on LawCommonListActivity by resetting page to 1 and reloading. With a
 * network it calls markReload, shows the loading text and spinner, and starts
 * LawCommonListPageTask. Without a network it starts LawCommonListOfflineTask.
 */
package ct.bestone.fb.activity;

import android.view.View;

import ct.bestone.fb.commond.CommonUtil;
import ct.bestone.fb.view.SettleListener;

final class LawCommonListRefreshListener
  implements SettleListener
{
  final LawCommonListActivity lawCommonListActivity;
  
  LawCommonListRefreshListener(LawCommonListActivity activity)
  {
    lawCommonListActivity = activity;
  }
  
  @Override
  public final void onRefresh()
  {
    if (CommonUtil.isNetworkAvailable(lawCommonListActivity.context))
    {
      lawCommonListActivity.page = 1;
      LawCommonListActivity.markReload(lawCommonListActivity);
      lawCommonListActivity.moreText.setText("正在加载");
      lawCommonListActivity.loadingBar.setVisibility(View.VISIBLE);
      new LawCommonListPageTask(lawCommonListActivity).execute(new String[] { String.valueOf(lawCommonListActivity.page), String.valueOf(lawCommonListActivity.pageSize) });
      return;
    }
    // page is reset here too, so the offline task replaces items instead of appending to them.
    lawCommonListActivity.page = 1;
    new LawCommonListOfflineTask(lawCommonListActivity).execute(new String[0]);
  }
}
