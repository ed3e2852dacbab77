package ct.bestone.fb.activity;

import android.os.AsyncTask;

import java.util.List;

import ct.bestone.fb.api.UserApi;

/**
 * Fetches one page for the activity's position. The two string arguments are page and page size.
 */
final class LawCommonListPageTask
  extends AsyncTask
{
  final LawCommonListActivity lawCommonListActivity;
  
  LawCommonListPageTask(LawCommonListActivity paramLawCommonListActivity)
  {
    lawCommonListActivity = paramLawCommonListActivity;
  }
  
  @Override
  protected final Object doInBackground(Object[] paramArrayOfObject)
  {
    String[] arrayOfString = (String[])paramArrayOfObject;
    // position is read when the task runs, not when it was created.
    return new UserApi(lawCommonListActivity.context).getLawNousList(arrayOfString[0], arrayOfString[1], String.valueOf(lawCommonListActivity.position));
  }
  
  @Override
  protected final void onPostExecute(Object paramObject)
  {
    List localList = (List)paramObject;
    if (lawCommonListActivity.loadTask != null) {
      lawCommonListActivity.loadTask.dismiss();
    }
    // Only a non-empty first page rewrites the stored copy and replaces items. An empty first page
    // leaves the old items in place.
    if ((localList.size() > 0) && (lawCommonListActivity.page == 1))
    {
      lawCommonListActivity.dataStore.saveLaws(localList);
      lawCommonListActivity.items.clear();
      lawCommonListActivity.items.addAll(localList);
    }
    else if ((localList.size() > 0) && (lawCommonListActivity.page != 1))
    {
      lawCommonListActivity.items.addAll(localList);
    }
    // a full page means more items may follow, so the footer is shown
    if (localList.size() == 20)
    {
      // The literal 20 must equal the requested page size, or a full page never shows the footer.
      if (!LawCommonListActivity.isFooterAttached(lawCommonListActivity)) {
        lawCommonListActivity.listView.addFooterView(lawCommonListActivity.footerView);
      }
    }
    else if (LawCommonListActivity.isFooterAttached(lawCommonListActivity)) {
      lawCommonListActivity.listView.removeFooterView(lawCommonListActivity.footerView);
    }
    lawCommonListActivity.moreText.setText("更多");
    // 8 is View.GONE, so the spinner hides on every response, empty or not.
    lawCommonListActivity.loadingBar.setVisibility(8);
    lawCommonListActivity.adapter.notifyDataSetChanged();
    lawCommonListActivity.refreshList.onRefreshComplete();
  }
  
  @Override
  protected final void onPreExecute() {}
}
