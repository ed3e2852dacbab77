package ct.bestone.fb.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

final class SinaTextCounterWatcher
  implements TextWatcher
{
  final SinaShareActivity activity;

  SinaTextCounterWatcher(SinaShareActivity activity)
  {
    this.activity = activity;
  }

  public final void afterTextChanged(Editable s)
  {
    TextView localTextView = this.activity.numberText;
    int i = this.activity.contentEdit.getText().toString().length();
    localTextView.setText(i + "/140");
  }

  public final void beforeTextChanged(CharSequence s, int start, int count, int after)
  {
  }

  public final void onTextChanged(CharSequence s, int start, int before, int count)
  {
  }
}
