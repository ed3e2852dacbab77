package ct.bestone.fb.activity;

import android.view.View;

final class LawCommonSearchLoadMoreListener
  implements View.OnClickListener
{
  final LawCommonSearchActivity lawCommonSearchActivity;
  
  LawCommonSearchLoadMoreListener(LawCommonSearchActivity activity)
  {
    lawCommonSearchActivity = activity;
  }
  
  @Override
  public final void onClick(View view)
  {
    // page advances before the search runs. The search task hides the spinner again.
    lawCommonSearchActivity.page++;
    lawCommonSearchActivity.moreText.setText("正在加载");
    lawCommonSearchActivity.loadingBar.setVisibility(View.VISIBLE);
    LawCommonSearchActivity.postListUpdate(lawCommonSearchActivity);
  }
}
