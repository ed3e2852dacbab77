/*
 * Updates the counter view after each edit with the content length shown over a fixed 140.
 */
package ct.bestone.fb.activity;

import android.text.Editable;
import android.text.TextWatcher;

final class TTShareTextCounterWatcher
  implements TextWatcher
{
  final TTShareActivity activity;

  TTShareTextCounterWatcher(TTShareActivity activity)
  {
    this.activity = activity;
  }

  public final void afterTextChanged(Editable s)
  {
    // The count comes from the edit text itself; an empty box shows 0/140, and text past 140 is
    // still accepted.
    this.activity.numberText.setText(this.activity.contentEdit.getText().toString().length() + "/140");
  }

  public final void beforeTextChanged(CharSequence s, int start, int count, int after)
  {
  }

  public final void onTextChanged(CharSequence s, int start, int before, int count)
  {
  }
}
