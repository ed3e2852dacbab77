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
  
  RightsInfoLoadTask(HotUserActivity paramHotUserActivity)
  {
    hotUserActivity = paramHotUserActivity;
  }
  
  @Override
  protected final Object doInBackground(Object[] paramArrayOfObject)
  {
    // Sends lastKeyword as set by the most recent hot-user tap.
    return new UserApi(hotUserActivity.context).getRightsInfoDetailList(hotUserActivity.lastKeyword);
  }
  
  @Override
  protected final void onPostExecute(Object paramObject)
  {
    List localList = (List)paramObject;
    // The dialog closed here is refreshTask, not loadTask.
    if (hotUserActivity.refreshTask != null) {
      hotUserActivity.refreshTask.dismiss();
    }
    // An empty result opens nothing. Only the first entry goes to RightsInfoActivity, and Form
    // must be Serializable to fit in the bundle.
    if (localList.size() > 0)
    {
      hotUserActivity.cachedList.clear();
      hotUserActivity.cachedList.addAll(localList);
      hotUserActivity.hotApi = ((Form)hotUserActivity.cachedList.get(0));
      Intent localIntent = new Intent(hotUserActivity.context, RightsInfoActivity.class);
      Bundle localBundle = new Bundle();
      localBundle.putSerializable("rightsBean", hotUserActivity.hotApi);
      localIntent.putExtras(localBundle);
      hotUserActivity.startActivity(localIntent);
    }
  }
  
  @Override
  protected final void onPreExecute() {}
}
