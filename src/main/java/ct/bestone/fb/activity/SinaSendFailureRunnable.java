/*
 * Shows a long toast that puts the localized send-failed text, a colon, and the captured
 * AuthException's message together.
 */
package ct.bestone.fb.activity;

import android.widget.Toast;

import ct.bestone.fb.auth.AuthException;

final class SinaSendFailureRunnable
  implements Runnable
{
  final SinaShareActivity activity;
  /**
   * Captured when the runnable is built; its message is read only when run executes.
   */
  private final AuthException error;

  SinaSendFailureRunnable(SinaShareActivity activity, AuthException error)
  {
    this.activity = activity;
    this.error = error;
  }

  public final void run()
  {
    Toast.makeText(this.activity, String.format(this.activity.getString(R.string.send_failed) + ":%s", this.error.getMessage()), Toast.LENGTH_LONG).show();
  }
}
