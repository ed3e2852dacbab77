/*
 * Fills HotUserActivity's users list from entries cached in dataStore instead of from the network.
 * It then dismisses the loading dialog and refreshes the adapter and the pull-to-refresh view.
 */
package ct.bestone.fb.activity;

import android.os.AsyncTask;

import java.util.List;

final class LocalHotUserLoadTask
  extends AsyncTask
{
  final HotUserActivity hotUserActivity;
  
  LocalHotUserLoadTask(HotUserActivity activity)
  {
    hotUserActivity = activity;
  }
  
  @Override
  protected final Object doInBackground(Object[] params)
  {
    return hotUserActivity.dataStore.getUserComments();
  }
  
  @Override
  protected final void onPostExecute(Object result)
  {
    List list = (List)result;
    if (hotUserActivity.loadingDialog != null) {
      hotUserActivity.loadingDialog.dismiss();
    }
    // Page 1 with data replaces users, a later page appends, and an empty page 1 clears the list.
    // No footer handling is done here, so the footer keeps its previous state.
    if ((list.size() > 0) && (hotUserActivity.page == 1))
    {
      hotUserActivity.users.clear();
      hotUserActivity.users.addAll(list);
    }
    else if ((list.size() > 0) && (hotUserActivity.page != 1))
    {
      hotUserActivity.users.addAll(list);
    }
    else if ((list.size() == 0) && (hotUserActivity.page == 1))
    {
      hotUserActivity.users.clear();
    }
    hotUserActivity.adapter.notifyDataSetChanged();
    hotUserActivity.refreshList.onRefreshComplete();
  }
  
  @Override
  protected final void onPreExecute() {}
}
