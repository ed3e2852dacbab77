/*
 * Opens ChooseCityActivity on any click of the attached view. The intent is built from the owning
 * AnnouncementTabActivity's context field, and the clicked view itself is not examined.
 */
package ct.bestone.fb.activity;

import android.content.Intent;
import android.view.View;

final class CityChooseClickListener
  implements View.OnClickListener
{
  final AnnouncementTabActivity announcementTabActivity;
  
  CityChooseClickListener(AnnouncementTabActivity activity)
  {
    announcementTabActivity = activity;
  }
  
  @Override
  public final void onClick(View view)
  {
    Intent intent = new Intent(announcementTabActivity.context, ChooseCityActivity.class);
    announcementTabActivity.startActivity(intent);
  }
}
