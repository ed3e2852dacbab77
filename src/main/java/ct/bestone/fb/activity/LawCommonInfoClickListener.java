package ct.bestone.fb.activity;

import android.content.Intent;
import android.view.View;

final class LawCommonInfoClickListener
  implements View.OnClickListener
{
  final LawCommonInfoActivity lawCommonInfoActivity;
  
  LawCommonInfoClickListener(LawCommonInfoActivity paramLawCommonInfoActivity)
  {
    lawCommonInfoActivity = paramLawCommonInfoActivity;
  }
  
  @Override
  public final void onClick(View paramView)
  {
    if (paramView == lawCommonInfoActivity.backButton)
    {
      // When opened from a notice, back also starts MainTabActivity with "current" set to "1"
      // before this screen finishes.
      if (lawCommonInfoActivity.fromNotice)
      {
        Intent localIntent = new Intent();
        localIntent.setClass(lawCommonInfoActivity.context, MainTabActivity.class);
        localIntent.putExtra("current", "1");
        lawCommonInfoActivity.startActivity(localIntent);
      }
      lawCommonInfoActivity.finish();
    }
    if (paramView == lawCommonInfoActivity.relateButton)
    {
      // Needs lawCommon already loaded. When the MainTabActivity.loggedIn flag is false,
      // the user is sent to LoginActivity instead.
      if (MainTabActivity.loggedIn)
      {
        Intent localIntent = new Intent();
        localIntent.putExtra("type", lawCommonInfoActivity.lawCommon.getLawType());
        localIntent.setClass(lawCommonInfoActivity.context, AnswerdListActivity.class);
        lawCommonInfoActivity.startActivity(localIntent);
      }
      else
      {
        Intent localIntent = new Intent(lawCommonInfoActivity.context, LoginActivity.class);
        lawCommonInfoActivity.startActivity(localIntent);
      }
    }
  }
}
