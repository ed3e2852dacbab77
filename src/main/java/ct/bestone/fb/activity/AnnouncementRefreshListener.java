/*
 * Shows the sort popup held by the activity, reached through the pager adapter, whenever the bound
 * view is clicked.
 */
package ct.bestone.fb.activity;

import android.view.View;

final class AnnouncementRefreshListener
  implements View.OnClickListener
{
  final AnnouncementTabActivity.MyPagerAdapter adapter;

  AnnouncementRefreshListener(AnnouncementTabActivity.MyPagerAdapter adapter)
  {
    this.adapter = adapter;
  }

  public final void onClick(View view)
  {
    this.adapter.activity.sortPopup.show();
  }
}
