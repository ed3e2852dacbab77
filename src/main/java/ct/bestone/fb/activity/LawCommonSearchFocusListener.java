package ct.bestone.fb.activity;

import android.view.View;

final class LawCommonSearchFocusListener
  implements View.OnFocusChangeListener
{
  final LawCommonSearchActivity lawCommonSearchActivity;
  
  LawCommonSearchFocusListener(LawCommonSearchActivity paramLawCommonSearchActivity)
  {
    lawCommonSearchActivity = paramLawCommonSearchActivity;
  }
  
  @Override
  public final void onFocusChange(View paramView, boolean paramBoolean)
  {
    // Shows searchBox on every focus change, whether focus was gained or lost.
    lawCommonSearchActivity.searchBox.setVisibility(0);
  }
}
