/*
 * Opens the rights detail screen for a tapped row of the announcement list, and sends the tapped
 * Form as the serializable extra "rightsBean". First it records the item and an adjusted position
 * on AnnouncementTabActivity and calls setPendingAnnouncementLoad. With no network it only prompts
 * for the network settings.
 */
package ct.bestone.fb.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import ct.bestone.fb.model.Form;
import ct.bestone.fb.commond.CommonUtil;

final class AnnouncementRightsItemClickListener implements AdapterView.OnItemClickListener {
  /**
   * Owning activity. This listener writes its selectedRights and announcementPosition fields.
   */
  final AnnouncementTabActivity activity;

  AnnouncementRightsItemClickListener(AnnouncementTabActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public final void onItemClick(AdapterView parent, View view, int position, long id)
  {
    // With no network, only the settings prompt appears. No item is selected, reloaded or opened.
    if (CommonUtil.isNetworkAvailable(this.activity.context)) {
      this.activity.selectedRights = ((Form)parent.getItemAtPosition(position));
      // announcementPosition is the position less one, so position 4 gives 3.
      this.activity.announcementPosition = (position - 1);
      // selectedRights and announcementPosition are set before setPendingAnnouncementLoad runs and
      // before the detail screen starts with "rightsBean".
      AnnouncementTabActivity.setPendingAnnouncementLoad(this.activity);
      Intent intent = new Intent(this.activity.context, RightsInfoActivity.class);
      Bundle bundle = new Bundle();
      bundle.putSerializable("rightsBean", this.activity.selectedRights);
      intent.putExtras(bundle);
      this.activity.startActivity(intent);
      // The early return stops the network prompt below from running after the detail screen has
      // started.
      return;
    }
    CommonUtil.promptNetworkSettings(this.activity.context);
  }
}
