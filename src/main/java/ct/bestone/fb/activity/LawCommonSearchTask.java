package ct.bestone.fb.activity;

import android.os.AsyncTask;
import android.widget.Toast;

import java.util.List;

import ct.bestone.fb.api.UserApi;

final class LawCommonSearchTask
  extends AsyncTask
{
  final LawCommonSearchActivity lawCommonSearchActivity;
  String requestedPage;
  
  LawCommonSearchTask(LawCommonSearchActivity paramLawCommonSearchActivity)
  {
    lawCommonSearchActivity = paramLawCommonSearchActivity;
  }
  
  @Override
  protected final Object doInBackground(Object[] paramArrayOfObject)
  {
    String[] arrayOfString = (String[])paramArrayOfObject;
    requestedPage = arrayOfString[0];
    // The query is the trimmed text of searchEdit at run time, not the stored keyword field.
    return new UserApi(lawCommonSearchActivity.context).searchLawNousList(arrayOfString[0], arrayOfString[1], lawCommonSearchActivity.searchEdit.getText().toString().trim());
  }
  
  @Override
  protected final void onPostExecute(Object paramObject)
  {
    List localList = (List)paramObject;
    // A later page that a new search or refresh overtook is dropped; that search fills the list.
    if (!requestedPage.equals("1") && (lawCommonSearchActivity.page == 1)) {
      return;
    }
    // Clearing up front means an empty first page also empties results.
    if (lawCommonSearchActivity.page == 1) {
      lawCommonSearchActivity.results.clear();
    }
    if ((localList.size() > 0) && (lawCommonSearchActivity.page == 1))
    {
      lawCommonSearchActivity.results.clear();
      lawCommonSearchActivity.results.addAll(localList);
    }
    else if ((localList.size() > 0) && (lawCommonSearchActivity.page != 1))
    {
      lawCommonSearchActivity.results.addAll(localList);
    }
    else
    {
      // Shown for any empty response, including a later page after earlier results.
      Toast.makeText(lawCommonSearchActivity.context, "没有搜索结果", 1000).show();
    }
    // a full page means more items may follow, so the footer is shown
    if (localList.size() == 20)
    {
      // The literal 20 must equal the requested page size for the footer to appear.
      if (!LawCommonSearchActivity.isFooterAttached(lawCommonSearchActivity)) {
        lawCommonSearchActivity.listView.addFooterView(lawCommonSearchActivity.footerView);
      }
    }
    else if (LawCommonSearchActivity.isFooterAttached(lawCommonSearchActivity)) {
      lawCommonSearchActivity.listView.removeFooterView(lawCommonSearchActivity.footerView);
    }
    lawCommonSearchActivity.moreText.setText("更多");
    lawCommonSearchActivity.loadingBar.setVisibility(8);
    lawCommonSearchActivity.adapter.notifyDataSetChanged();
    lawCommonSearchActivity.refreshList.onRefreshComplete();
  }
  
  @Override
  protected final void onPreExecute() {}
}
