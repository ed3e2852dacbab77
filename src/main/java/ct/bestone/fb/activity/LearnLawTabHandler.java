/*
 * Switches LearnLawTabActivity's lawPager to the page index carried in each message's what field,
 * so a sender picks the page by message code.
 */
package ct.bestone.fb.activity;

import android.os.Handler;
import android.os.Message;

final class LearnLawTabHandler
  extends Handler
{
  final LearnLawTabActivity learnLawTabActivity;
  
  LearnLawTabHandler(LearnLawTabActivity activity)
  {
    learnLawTabActivity = activity;
  }
  
  @Override
  public final void handleMessage(Message msg)
  {
    learnLawTabActivity.lawPager.setCurrentItem(msg.what);
    super.handleMessage(msg);
  }
}
