/*
 * Sends the share only when the content box holds something other than whitespace; otherwise a
 * toast asks for input and nothing is sent.
 */
package ct.bestone.fb.activity;

import android.view.View;
import android.widget.Toast;

final class TTShareSendListener
  implements View.OnClickListener
{
  final TTShareActivity activity;

  TTShareSendListener(TTShareActivity activity)
  {
    this.activity = activity;
  }

  public final void onClick(View view)
  {
    if (this.activity.contentEdit.getText().toString().trim().equals(""))
    {
      Toast.makeText(this.activity.context, "请输入分享的信息", 1000).show();
      return;
    }
    TTShareActivity.sendShare(this.activity);
  }
}
