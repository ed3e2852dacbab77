/*
 * Fetches the rights detail for HotUserActivity's selectedId through
 * UserApi.getRightsInfoDetailList and opens RightsInfoActivity with it. On completion it copies
 * the list into rightsResults, keeps the first entry as selectedRights and passes it in the bundle
 * under rightsBean.
 */
package ct.bestone.fb.activity;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;

import java.util.List;

import ct.bestone.fb.api.UserApi;
import ct.bestone.fb.model.Form;

final class RightsInfoLoadTask
  extends AsyncTask
{
  final HotUserActivity hotUserActivity;
  
  RightsInfoLoadTask(HotUserActivity activity)
  {
    hotUserActivity = activity;
  }
  
  @Override
  protected final Object doInBackground(Object[] params)
  {
    // Sends selectedId as set by the most recent hot-user tap.
    return new UserApi(hotUserActivity.context).getRightsInfoDetailList(hotUserActivity.selectedId);
  }
  
  @Override
  protected final void onPostExecute(Object result)
  {
    List list = (List)result;
    // The dialog closed here is rightsLoadingDialog, not loadingDialog.
    if (hotUserActivity.rightsLoadingDialog != null) {
      hotUserActivity.rightsLoadingDialog.dismiss();
    }
    // With an empty result no screen opens, and rightsResults and selectedRights keep their old
    // values. Entries after the first are stored but not passed on, and Form must be Serializable
    // for putSerializable.
    if (list.size() > 0)
    {
      hotUserActivity.rightsResults.clear();
      hotUserActivity.rightsResults.addAll(list);
      hotUserActivity.selectedRights = (Form)hotUserActivity.rightsResults.get(0);
      Intent intent = new Intent(hotUserActivity.context, RightsInfoActivity.class);
      Bundle bundle = new Bundle();
      bundle.putSerializable("rightsBean", hotUserActivity.selectedRights);
      intent.putExtras(bundle);
      hotUserActivity.startActivity(intent);
    }
  }
  
  @Override
  protected final void onPreExecute() {}
}
