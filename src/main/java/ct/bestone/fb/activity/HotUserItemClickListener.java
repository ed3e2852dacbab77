package ct.bestone.fb.activity;

import android.view.View;
import android.widget.AdapterView;

import ct.bestone.fb.model.Applicant;
import ct.bestone.fb.commond.CommonUtil;

final class HotUserItemClickListener
  implements AdapterView.OnItemClickListener
{
  final HotUserActivity hotUserActivity;
  
  HotUserItemClickListener(HotUserActivity activity)
  {
    hotUserActivity = activity;
  }
  
  @Override
  public final void onItemClick(AdapterView parent, View view, int position, long id)
  {
    // Without a network, the tap only opens the settings prompt.
    if (CommonUtil.isNetworkAvailable(hotUserActivity.context))
    {
      Applicant applicant = (Applicant)parent.getItemAtPosition(position);
      // selectedType chooses the action below. selectedId is the value NewsInfoLoadTask and
      // RightsInfoLoadTask send, and both are set before the call that uses them.
      hotUserActivity.selectedType = applicant.getCommType();
      hotUserActivity.selectedId = applicant.getInforId();
      // Only "1" and "2" act; any other value does nothing.
      if ("1".equals(hotUserActivity.selectedType)) {
        HotUserActivity.postOpenNews(hotUserActivity);
      } else if ("2".equals(hotUserActivity.selectedType)) {
        HotUserActivity.postOpenRights(hotUserActivity);
      }
    }
    else
    {
      CommonUtil.promptNetworkSettings(hotUserActivity.context);
    }
  }
}
