package ct.bestone.fb.activity;

import android.view.View;

final class LawCommonListClickListener
  implements View.OnClickListener
{
  final LawCommonListActivity lawCommonListActivity;
  
  LawCommonListClickListener(LawCommonListActivity paramLawCommonListActivity)
  {
    lawCommonListActivity = paramLawCommonListActivity;
  }
  
  @Override
  public final void onClick(View paramView)
  {
    // Only the back button is handled; clicks on other views do nothing.
    if (paramView == lawCommonListActivity.backButton) {
      lawCommonListActivity.finish();
    }
  }
}
