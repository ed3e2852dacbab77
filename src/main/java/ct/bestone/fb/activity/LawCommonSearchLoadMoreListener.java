package ct.bestone.fb.activity;

import android.view.View;

final class LawCommonSearchLoadMoreListener
  implements View.OnClickListener
{
  final LawCommonSearchActivity lawCommonSearchActivity;
  
  LawCommonSearchLoadMoreListener(LawCommonSearchActivity paramLawCommonSearchActivity)
  {
    lawCommonSearchActivity = paramLawCommonSearchActivity;
  }
  
  @Override
  public final void onClick(View paramView)
  {
    // page advances before the search runs. 0 is View.VISIBLE for the spinner that the search task
    // hides again.
    lawCommonSearchActivity.page = (1 + lawCommonSearchActivity.page);
    lawCommonSearchActivity.moreText.setText("正在加载");
    lawCommonSearchActivity.loadingBar.setVisibility(0);
    LawCommonSearchActivity.postListUpdate(lawCommonSearchActivity);
  }
}
