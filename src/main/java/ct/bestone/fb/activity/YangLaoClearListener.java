/*
 * Resets the YangLaoActivity screen by emptying its four input fields and its total, company and
 * personal result views.
 */
package ct.bestone.fb.activity;

import android.view.View;

final class YangLaoClearListener
  implements View.OnClickListener
{
  final YangLaoActivity activity;

  YangLaoClearListener(YangLaoActivity activity)
  {
    this.activity = activity;
  }

  public final void onClick(View view)
  {
    this.activity.moneyEdit.setText("");
    this.activity.averageEdit.setText("");
    this.activity.companyEdit.setText("");
    this.activity.personalEdit.setText("");
    this.activity.totalText.setText("");
    this.activity.companyText.setText("");
    this.activity.personalText.setText("");
  }
}
