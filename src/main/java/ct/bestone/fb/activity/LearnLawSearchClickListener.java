/*
 * Opens LawCommonSearchActivity from LearnLawTabActivity when the attached view is clicked. It
 * uses the activity's context field and does not examine the clicked view.
 */
package ct.bestone.fb.activity;

import android.content.Intent;
import android.view.View;

final class LearnLawSearchClickListener
  implements View.OnClickListener
{
  final LearnLawTabActivity learnLawTabActivity;
  
  LearnLawSearchClickListener(LearnLawTabActivity activity)
  {
    learnLawTabActivity = activity;
  }
  
  @Override
  public final void onClick(View view)
  {
    Intent intent = new Intent();
    intent.setClass(learnLawTabActivity.context, LawCommonSearchActivity.class);
    learnLawTabActivity.startActivity(intent);
  }
}
