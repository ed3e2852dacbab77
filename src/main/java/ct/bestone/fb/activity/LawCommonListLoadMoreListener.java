package ct.bestone.fb.activity;

import android.view.View;

final class LawCommonListLoadMoreListener
  implements View.OnClickListener
{
  final LawCommonListActivity lawCommonListActivity;
  
  LawCommonListLoadMoreListener(LawCommonListActivity paramLawCommonListActivity)
  {
    lawCommonListActivity = paramLawCommonListActivity;
  }
  
  @Override
  public final void onClick(View paramView)
  {
    // page advances before the request and is never rolled back here. After an empty response, the
    // next tap asks for the page after it.
    lawCommonListActivity.page = (1 + lawCommonListActivity.page);
    lawCommonListActivity.moreText.setText("正在加载");
    lawCommonListActivity.loadingBar.setVisibility(0);
    new LawCommonListPageTask(lawCommonListActivity).execute(new String[] { String.valueOf(lawCommonListActivity.page), String.valueOf(lawCommonListActivity.pageSize) });
  }
}
