/*
 * Starts a new search each time the search field's text changes to something nonempty. It resets
 * page to 1, stores the text in keyword and calls postListUpdate.
 */
package ct.bestone.fb.activity;

import android.text.Editable;
import android.text.TextWatcher;

final class LawCommonSearchTextWatcher
  implements TextWatcher
{
  final LawCommonSearchActivity lawCommonSearchActivity;
  
  LawCommonSearchTextWatcher(LawCommonSearchActivity activity)
  {
    lawCommonSearchActivity = activity;
  }
  
  @Override
  public final void afterTextChanged(Editable s)
  {
    // Clearing the field starts no search, so the results for the last keyword stay on screen.
    if (lawCommonSearchActivity.searchEdit.getText().length() > 0)
    {
      lawCommonSearchActivity.page = 1;
      lawCommonSearchActivity.keyword = lawCommonSearchActivity.searchEdit.getText().toString();
      LawCommonSearchActivity.postListUpdate(lawCommonSearchActivity);
    }
  }
  
  @Override
  public final void beforeTextChanged(CharSequence s, int start, int count, int after) {}
  
  @Override
  public final void onTextChanged(CharSequence s, int start, int before, int count) {}
}
