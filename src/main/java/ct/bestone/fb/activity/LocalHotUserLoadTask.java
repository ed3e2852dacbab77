package ct.bestone.fb.activity;

import android.os.AsyncTask;

import java.util.List;

/**
 * Offline counterpart of HotUserLoadTask. It fills the list from the stored copy, with no footer
 * or "more" handling.
 */
final class LocalHotUserLoadTask
  extends AsyncTask
{
  final HotUserActivity hotUserActivity;
  
  LocalHotUserLoadTask(HotUserActivity paramHotUserActivity)
  {
    hotUserActivity = paramHotUserActivity;
  }
  
  @Override
  protected final Object doInBackground(Object[] paramArrayOfObject)
  {
    return hotUserActivity.dataStore.getUserComments();
  }
  
  @Override
  protected final void onPostExecute(Object paramObject)
  {
    List localList = (List)paramObject;
    if (hotUserActivity.loadTask != null) {
      hotUserActivity.loadTask.dismiss();
    }
    // Same page rules as the online task, but nothing is written back to the store.
    if ((localList.size() > 0) && (hotUserActivity.page == 1))
    {
      hotUserActivity.users.clear();
      hotUserActivity.users.addAll(localList);
    }
    else if ((localList.size() > 0) && (hotUserActivity.page != 1))
    {
      hotUserActivity.users.addAll(localList);
    }
    else if ((localList.size() == 0) && (hotUserActivity.page == 1))
    {
      hotUserActivity.users.clear();
    }
    hotUserActivity.adapter.notifyDataSetChanged();
    hotUserActivity.refreshList.onRefreshComplete();
  }
  
  @Override
  protected final void onPreExecute() {}
}
