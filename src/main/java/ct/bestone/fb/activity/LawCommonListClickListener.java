/*
 * Finishes LawCommonListActivity when the clicked view is its backButton. Clicks from any other
 * view this listener is attached to do nothing.
 */
package ct.bestone.fb.activity;

import android.view.View;

final class LawCommonListClickListener
  implements View.OnClickListener
{
  final LawCommonListActivity lawCommonListActivity;
  
  LawCommonListClickListener(LawCommonListActivity activity)
  {
    lawCommonListActivity = activity;
  }
  
  @Override
  public final void onClick(View view)
  {
    if (view == lawCommonListActivity.backButton) {
      lawCommonListActivity.finish();
    }
  }
}
