/*
 * Restarts the search from page 1 on pull-to-refresh. page is reset before markPendingLoad and
 * postListUpdate, so any search task finishing afterwards clears results instead of appending.
 */
package ct.bestone.fb.activity;

import ct.bestone.fb.view.SettleListener;

final class LawCommonSearchRefreshListener
  implements SettleListener
{
  final LawCommonSearchActivity lawCommonSearchActivity;
  
  LawCommonSearchRefreshListener(LawCommonSearchActivity activity)
  {
    lawCommonSearchActivity = activity;
  }
  
  @Override
  public final void onRefresh()
  {
    lawCommonSearchActivity.page = 1;
    LawCommonSearchActivity.markPendingLoad(lawCommonSearchActivity);
    LawCommonSearchActivity.postListUpdate(lawCommonSearchActivity);
  }
}
