package ct.bestone.fb.activity;

import android.view.View;
import android.widget.AdapterView;

import ct.bestone.fb.model.Applicant;
import ct.bestone.fb.commond.CommonUtil;

final class HotUserItemClickListener
  implements AdapterView.OnItemClickListener
{
  final HotUserActivity hotUserActivity;
  
  private HotUserItemClickListener(HotUserActivity paramHotUserActivity)
  {
    hotUserActivity = paramHotUserActivity;
  }
  
  HotUserItemClickListener(HotUserActivity paramHotUserActivity, byte paramByte)
  {
    this(paramHotUserActivity);
  }
  
  @Override
  public final void onItemClick(AdapterView paramAdapterView, View paramView, int paramInt, long paramLong)
  {
    // Without a network, the tap only opens the settings prompt.
    if (CommonUtil.isNetworkAvailable(hotUserActivity.context))
    {
      Applicant localApplicant = (Applicant)paramAdapterView.getItemAtPosition(paramInt);
      // keyword chooses the action below. lastKeyword is the value NewsInfoLoadTask and
      // RightsInfoLoadTask send, and both are set before the call that uses them.
      hotUserActivity.keyword = localApplicant.getCommType();
      hotUserActivity.lastKeyword = localApplicant.getInforId();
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
