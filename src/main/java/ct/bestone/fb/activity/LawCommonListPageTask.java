/*
 * Loads one page of entries for LawCommonListActivity from UserApi.getLawNousList. It passes the
 * page and page-size strings given to execute, plus the current position as the type.
 * onPostExecute dismisses the loading dialog, merges the page into items and caches a nonempty
 * first page with saveLaws. It then updates the footer, button text, spinner, adapter and refresh
 * view.
 */
package ct.bestone.fb.activity;

import android.os.AsyncTask;
import android.view.View;

import java.util.List;

import ct.bestone.fb.api.UserApi;

final class LawCommonListPageTask
  extends AsyncTask
{
  final LawCommonListActivity lawCommonListActivity;
  
  LawCommonListPageTask(LawCommonListActivity activity)
  {
    lawCommonListActivity = activity;
  }
  
  @Override
  protected final Object doInBackground(Object[] params)
  {
    String[] pageParams = (String[])params;
    return new UserApi(lawCommonListActivity.context).getLawNousList(pageParams[0], pageParams[1], String.valueOf(lawCommonListActivity.position));
  }
  
  @Override
  protected final void onPostExecute(Object result)
  {
    List list = (List)result;
    if (lawCommonListActivity.loadingDialog != null) {
      lawCommonListActivity.loadingDialog.dismiss();
    }
    // Page 1 with data replaces items, and a later page appends. An empty result changes nothing
    // on any page, so a refresh that returns no rows keeps the old list.
    if ((list.size() > 0) && (lawCommonListActivity.page == 1))
    {
      lawCommonListActivity.dataStore.saveLaws(list);
      lawCommonListActivity.items.clear();
      lawCommonListActivity.items.addAll(list);
    }
    else if ((list.size() > 0) && (lawCommonListActivity.page != 1))
    {
      lawCommonListActivity.items.addAll(list);
    }
    // a full page means more items may follow, so the footer is shown
    if (list.size() == 20)
    {
      // A 20-item page adds the footer unless it is already attached. Any shorter page, for
      // example 13 items, removes an attached footer, so no further load is offered.
      if (!LawCommonListActivity.isFooterAttached(lawCommonListActivity)) {
        lawCommonListActivity.listView.addFooterView(lawCommonListActivity.footerView);
      }
    }
    else if (LawCommonListActivity.isFooterAttached(lawCommonListActivity)) {
      lawCommonListActivity.listView.removeFooterView(lawCommonListActivity.footerView);
    }
    lawCommonListActivity.moreText.setText("更多");
    // The spinner hides on every response, empty or not.
    lawCommonListActivity.loadingBar.setVisibility(View.GONE);
    lawCommonListActivity.adapter.notifyDataSetChanged();
    lawCommonListActivity.refreshList.onRefreshComplete();
  }
  
  @Override
  protected final void onPreExecute() {}
}
