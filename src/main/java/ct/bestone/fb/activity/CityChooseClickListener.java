package ct.bestone.fb.activity;

import android.content.Intent;
import android.view.View;

final class CityChooseClickListener
  implements View.OnClickListener
{
  final AnnouncementTabActivity announcementTabActivity;
  
  CityChooseClickListener(AnnouncementTabActivity paramAnnouncementTabActivity)
  {
    announcementTabActivity = paramAnnouncementTabActivity;
  }
  
  @Override
  public final void onClick(View paramView)
  {
    // Every click opens ChooseCityActivity. The clicked view is not checked, so attach this
    // listener only to the city control.
    Intent localIntent = new Intent(announcementTabActivity.context, ChooseCityActivity.class);
    announcementTabActivity.startActivity(localIntent);
  }
}
