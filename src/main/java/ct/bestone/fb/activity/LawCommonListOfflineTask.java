package ct.bestone.fb.activity;

import android.os.AsyncTask;

import java.util.List;

final class LawCommonListOfflineTask
  extends AsyncTask
{
  final LawCommonListActivity lawCommonListActivity;
  
  LawCommonListOfflineTask(LawCommonListActivity paramLawCommonListActivity)
  {
    lawCommonListActivity = paramLawCommonListActivity;
  }
  
  @Override
  protected final Object doInBackground(Object[] paramArrayOfObject)
  {
    // Reads only the stored copy for the current position; no network request is made.
    return lawCommonListActivity.dataStore.getLawsByType(String.valueOf(lawCommonListActivity.position));
  }
  
  @Override
  protected final void onPostExecute(Object paramObject)
  {
    List localList = (List)paramObject;
    if (lawCommonListActivity.loadTask != null) {
      lawCommonListActivity.loadTask.dismiss();
    }
    // Both starters set page to 1 first, so the cached list replaces items, and an empty cache
    // leaves them unchanged.
    if ((localList.size() > 0) && (lawCommonListActivity.page == 1))
    {
      lawCommonListActivity.items.clear();
      lawCommonListActivity.items.addAll(localList);
    }
    else if ((localList.size() > 0) && (lawCommonListActivity.page != 1))
    {
      lawCommonListActivity.items.addAll(localList);
    }
    lawCommonListActivity.adapter.notifyDataSetChanged();
    lawCommonListActivity.refreshList.onRefreshComplete();
    // Here the footer is shown or hidden (0 VISIBLE, 8 GONE) instead of added or removed, using
    // the same literal 20.
    if (localList.size() == 20) {
      lawCommonListActivity.footerView.setVisibility(0);
    } else {
      lawCommonListActivity.footerView.setVisibility(8);
    }
  }
  
  @Override
  protected final void onPreExecute() {}
}
