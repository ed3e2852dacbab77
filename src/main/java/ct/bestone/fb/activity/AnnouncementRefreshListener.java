package ct.bestone.fb.activity;

import android.view.View;

final class AnnouncementRefreshListener
  implements View.OnClickListener
{
  final AnnouncementTabActivity$MyPagerAdapter adapter;

  AnnouncementRefreshListener(AnnouncementTabActivity$MyPagerAdapter paramMyPagerAdapter)
  {
    this.adapter = paramMyPagerAdapter;
  }

  public final void onClick(View paramView)
  {
    this.adapter.activity.sortPopup.show();
  }
}
