/*
 * Handles LawCommonInfoActivity's two buttons by comparing the clicked view with backButton and
 * relateButton. Back finishes the screen, but first opens MainTabActivity with extra current set
 * to "1" when fromNotice is set. The relate button opens AnswerdListActivity with the loaded
 * item's lawType, or opens the login screen.
 */
package ct.bestone.fb.activity;

import android.content.Intent;
import android.view.View;

final class LawCommonInfoClickListener
  implements View.OnClickListener
{
  final LawCommonInfoActivity lawCommonInfoActivity;
  
  LawCommonInfoClickListener(LawCommonInfoActivity activity)
  {
    lawCommonInfoActivity = activity;
  }
  
  @Override
  public final void onClick(View view)
  {
    if (view == lawCommonInfoActivity.backButton)
    {
      if (lawCommonInfoActivity.fromNotice)
      {
        Intent intent = new Intent();
        intent.setClass(lawCommonInfoActivity.context, MainTabActivity.class);
        intent.putExtra("current", "1");
        lawCommonInfoActivity.startActivity(intent);
      }
      // finish runs whether or not MainTabActivity was started just before it.
      lawCommonInfoActivity.finish();
    }
    // The two checks are separate ifs, not else-if, so a view can only trigger both if backButton
    // and relateButton hold the same view.
    if (view == lawCommonInfoActivity.relateButton)
    {
      // Needs lawCommon already loaded. When the MainTabActivity.loggedIn flag is false,
      // the user is sent to LoginActivity instead.
      if (MainTabActivity.loggedIn)
      {
        Intent intent = new Intent();
        intent.putExtra("type", lawCommonInfoActivity.lawCommon.getLawType());
        intent.setClass(lawCommonInfoActivity.context, AnswerdListActivity.class);
        lawCommonInfoActivity.startActivity(intent);
      }
      else
      {
        Intent intent = new Intent(lawCommonInfoActivity.context, LoginActivity.class);
        lawCommonInfoActivity.startActivity(intent);
      }
    }
  }
}
