package ct.bestone.fb.activity;

import android.content.Intent;
import android.view.View;

final class LearnLawSearchClickListener
  implements View.OnClickListener
{
  final LearnLawTabActivity learnLawTabActivity;
  
  LearnLawSearchClickListener(LearnLawTabActivity paramLearnLawTabActivity)
  {
    learnLawTabActivity = paramLearnLawTabActivity;
  }
  
  @Override
  public final void onClick(View paramView)
  {
    Intent localIntent = new Intent();
    // Any click opens LawCommonSearchActivity. The clicked view is not checked, so attach this
    // only to the search control.
    localIntent.setClass(learnLawTabActivity.context, LawCommonSearchActivity.class);
    learnLawTabActivity.startActivity(localIntent);
  }
}
