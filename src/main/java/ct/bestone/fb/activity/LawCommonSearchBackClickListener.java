/*
 * Finishes LawCommonSearchActivity on any click. It does not check which view was clicked and
 * saves no state.
 */
package ct.bestone.fb.activity;

import android.view.View;

final class LawCommonSearchBackClickListener
  implements View.OnClickListener
{
  final LawCommonSearchActivity lawCommonSearchActivity;
  
  LawCommonSearchBackClickListener(LawCommonSearchActivity activity)
  {
    lawCommonSearchActivity = activity;
  }
  
  @Override
  public final void onClick(View view)
  {
    lawCommonSearchActivity.finish();
  }
}
