/*
 * Makes searchBox visible on every focus change of the watched view. Because hasFocus is not
 * checked, this also happens when focus is lost.
 */
package ct.bestone.fb.activity;

import android.view.View;

final class LawCommonSearchFocusListener
  implements View.OnFocusChangeListener
{
  final LawCommonSearchActivity lawCommonSearchActivity;
  
  LawCommonSearchFocusListener(LawCommonSearchActivity activity)
  {
    lawCommonSearchActivity = activity;
  }
  
  @Override
  public final void onFocusChange(View view, boolean hasFocus)
  {
    lawCommonSearchActivity.searchBox.setVisibility(View.VISIBLE);
  }
}
