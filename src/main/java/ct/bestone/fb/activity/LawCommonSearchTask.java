/*
 * Runs a keyword search for LawCommonSearchActivity and merges the returned page into results.
 * doInBackground records the requested page and calls UserApi.searchLawNousList with the page, the
 * page size and the trimmed searchEdit text. onPostExecute drops stale pages, clears or appends
 * results, and updates the footer, spinner, adapter and refresh view.
 */
package ct.bestone.fb.activity;

import android.os.AsyncTask;
import android.view.View;
import android.widget.Toast;

import java.util.List;

import ct.bestone.fb.api.UserApi;

final class LawCommonSearchTask
  extends AsyncTask
{
  final LawCommonSearchActivity lawCommonSearchActivity;
  /**
   * Page number this task asked for, as the string passed to execute. onPostExecute compares it
   * with the activity's current page.
   */
  String requestedPage;
  
  LawCommonSearchTask(LawCommonSearchActivity activity)
  {
    lawCommonSearchActivity = activity;
  }
  
  @Override
  protected final Object doInBackground(Object[] params)
  {
    String[] pageParams = (String[])params;
    requestedPage = pageParams[0];
    return new UserApi(lawCommonSearchActivity.context).searchLawNousList(pageParams[0], pageParams[1], lawCommonSearchActivity.searchEdit.getText().toString().trim());
  }
  
  @Override
  protected final void onPostExecute(Object result)
  {
    List list = (List)result;
    // A later page that a new search or refresh overtook is dropped; that search fills the list.
    if (!requestedPage.equals("1") && (lawCommonSearchActivity.page == 1)) {
      return;
    }
    // On page 1 the results are cleared first, so an empty first search leaves an empty list
    // rather than the previous matches.
    if (lawCommonSearchActivity.page == 1) {
      lawCommonSearchActivity.results.clear();
    }
    if ((list.size() > 0) && (lawCommonSearchActivity.page == 1))
    {
      lawCommonSearchActivity.results.clear();
      lawCommonSearchActivity.results.addAll(list);
    }
    else if ((list.size() > 0) && (lawCommonSearchActivity.page != 1))
    {
      lawCommonSearchActivity.results.addAll(list);
    }
    else
    {
      // This branch runs for any empty result, later pages included, so a load-more that returns 0
      // rows still shows the toast. The 1000 is passed as the duration argument.
      Toast.makeText(lawCommonSearchActivity.context, "没有搜索结果", 1000).show();
    }
    // a full page means more items may follow, so the footer is shown
    if (list.size() == 20)
    {
      if (!LawCommonSearchActivity.isFooterAttached(lawCommonSearchActivity)) {
        lawCommonSearchActivity.listView.addFooterView(lawCommonSearchActivity.footerView);
      }
    }
    else if (LawCommonSearchActivity.isFooterAttached(lawCommonSearchActivity)) {
      lawCommonSearchActivity.listView.removeFooterView(lawCommonSearchActivity.footerView);
    }
    lawCommonSearchActivity.moreText.setText("更多");
    lawCommonSearchActivity.loadingBar.setVisibility(View.GONE);
    lawCommonSearchActivity.adapter.notifyDataSetChanged();
    lawCommonSearchActivity.refreshList.onRefreshComplete();
  }
  
  @Override
  protected final void onPreExecute() {}
}
