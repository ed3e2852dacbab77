package ct.bestone.fb.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

final class SinaTextCounterWatcher
  implements TextWatcher
{
  final SinaShareActivity activity;

  SinaTextCounterWatcher(SinaShareActivity paramSinaShareActivity)
  {
    this.activity = paramSinaShareActivity;
  }

  public final void afterTextChanged(Editable paramEditable)
  {
    TextView localTextView = this.activity.numberText;
    int i = this.activity.contentEdit.getText().toString().length();
    localTextView.setText(i + "/140");
  }

  public final void beforeTextChanged(CharSequence paramCharSequence, int paramInt1, int paramInt2, int paramInt3)
  {
  }

  public final void onTextChanged(CharSequence paramCharSequence, int paramInt1, int paramInt2, int paramInt3)
  {
  }
}
