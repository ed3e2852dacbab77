package ct.bestone.fb.activity;

import android.view.View;
import android.widget.AdapterView;

import ct.bestone.fb.model.Applicant;
import ct.bestone.fb.commond.CommonUtil;

final class HotUserItemClickListener
  implements AdapterView.OnItemClickListener
{
  final HotUserActivity hotUserActivity;
  
  private HotUserItemClickListener(HotUserActivity activity)
  {
    hotUserActivity = activity;
  }
  
  HotUserItemClickListener(HotUserActivity activity, byte paramByte)
  {
    this(activity);
  }
  
  @Override
  public final void onItemClick(AdapterView parent, View view, int position, long id)
  {
    // Without a network, the tap only opens the settings prompt.
    if (CommonUtil.isNetworkAvailable(hotUserActivity.context))
    {
      Applicant applicant = (Applicant)parent.getItemAtPosition(position);
      // keyword chooses the action below. lastKeyword is the value NewsInfoLoadTask and
      // RightsInfoLoadTask send, and both are set before the call that uses them.
      hotUserActivity.keyword = applicant.getCommType();
      hotUserActivity.lastKeyword = applicant.getInforId();
      // Only "1" and "2" act; any other value does nothing.
      if ("1".equals(hotUserActivity.keyword)) {
        HotUserActivity.postListUpdate(hotUserActivity);
      } else if ("2".equals(hotUserActivity.keyword)) {
        HotUserActivity.postFooterUpdate(hotUserActivity);
      }
    }
    else
    {
      CommonUtil.promptNetworkSettings(hotUserActivity.context);
    }
  }
}
