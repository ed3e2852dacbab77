/*
 * Shows a long toast with the localized send-success string, using the activity as the toast
 * context.
 */
package ct.bestone.fb.activity;

import android.widget.Toast;

final class SinaSendSuccessRunnable
  implements Runnable
{
  final SinaShareActivity activity;

  SinaSendSuccessRunnable(SinaShareActivity activity)
  {
    this.activity = activity;
  }

  public final void run()
  {
    Toast.makeText(this.activity, R.string.send_sucess, Toast.LENGTH_LONG).show();
  }
}
