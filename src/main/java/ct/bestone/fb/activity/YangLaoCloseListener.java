/*
 * Closes the YangLaoActivity screen by finishing it when the attached view is clicked.
 */
package ct.bestone.fb.activity;

import android.view.View;

final class YangLaoCloseListener
  implements View.OnClickListener
{
  final YangLaoActivity activity;

  YangLaoCloseListener(YangLaoActivity activity)
  {
    this.activity = activity;
  }

  public final void onClick(View view)
  {
    this.activity.finish();
  }
}
