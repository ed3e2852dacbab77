/*
 * Requests the next page for LawCommonListActivity. It increments page, shows the loading text and
 * spinner, then starts LawCommonListPageTask with the new page and pageSize as strings.
 */
package ct.bestone.fb.activity;

import android.view.View;

final class LawCommonListLoadMoreListener
  implements View.OnClickListener
{
  final LawCommonListActivity lawCommonListActivity;
  
  LawCommonListLoadMoreListener(LawCommonListActivity activity)
  {
    lawCommonListActivity = activity;
  }
  
  @Override
  public final void onClick(View view)
  {
    lawCommonListActivity.page++;
    lawCommonListActivity.moreText.setText("正在加载");
    lawCommonListActivity.loadingBar.setVisibility(View.VISIBLE);
    new LawCommonListPageTask(lawCommonListActivity).execute(new String[] { String.valueOf(lawCommonListActivity.page), String.valueOf(lawCommonListActivity.pageSize) });
  }
}
