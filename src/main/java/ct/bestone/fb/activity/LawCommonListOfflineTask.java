/*
 * Fills LawCommonListActivity from local storage when there is no network. It reads cached entries
 * for the current position with dataStore.getLawsByType. It then dismisses the loading dialog,
 * replaces or appends items by page, refreshes the adapter and the pull-to-refresh view, and
 * toggles the footer's visibility.
 */
package ct.bestone.fb.activity;

import android.os.AsyncTask;
import android.view.View;

import java.util.List;

final class LawCommonListOfflineTask
  extends AsyncTask
{
  final LawCommonListActivity lawCommonListActivity;
  
  LawCommonListOfflineTask(LawCommonListActivity activity)
  {
    lawCommonListActivity = activity;
  }
  
  @Override
  protected final Object doInBackground(Object[] params)
  {
    return lawCommonListActivity.dataStore.getLawsByType(String.valueOf(lawCommonListActivity.position));
  }
  
  @Override
  protected final void onPostExecute(Object result)
  {
    List list = (List)result;
    if (lawCommonListActivity.loadingDialog != null) {
      lawCommonListActivity.loadingDialog.dismiss();
    }
    // Unlike the online tasks here, an empty result leaves items untouched on every page, so
    // earlier entries stay visible.
    if ((list.size() > 0) && (lawCommonListActivity.page == 1))
    {
      lawCommonListActivity.items.clear();
      lawCommonListActivity.items.addAll(list);
    }
    else if ((list.size() > 0) && (lawCommonListActivity.page != 1))
    {
      lawCommonListActivity.items.addAll(list);
    }
    lawCommonListActivity.adapter.notifyDataSetChanged();
    lawCommonListActivity.refreshList.onRefreshComplete();
    // Here the footer is shown or hidden instead of added or removed, using the same literal 20.
    if (list.size() == 20) {
      lawCommonListActivity.footerView.setVisibility(View.VISIBLE);
    } else {
      lawCommonListActivity.footerView.setVisibility(View.GONE);
    }
  }
  
  @Override
  protected final void onPreExecute() {}
}
