/*
 * Click handler that closes the AboutActivity it was built with by calling finish() on it.
 */
package ct.bestone.fb.activity;

import android.view.View;

final class FinishClickListener
  implements View.OnClickListener
{
  final AboutActivity activity;

  FinishClickListener(AboutActivity aboutActivity)
  {
	  activity = aboutActivity;
  }

  @Override
  public final void onClick(View view)
  {
    activity.finish();
  }
}
