package ct.bestone.fb.activity;

import android.widget.Toast;

final class SinaSendSuccessRunnable
  implements Runnable
{
  final SinaShareActivity activity;

  SinaSendSuccessRunnable(SinaShareActivity paramSinaShareActivity)
  {
    this.activity = paramSinaShareActivity;
  }

  public final void run()
  {
    Toast.makeText(this.activity, R.string.send_sucess, Toast.LENGTH_LONG).show();
  }
}
