/*
 * Fetches one page of comment entries for HotUserActivity on a background thread and merges it
 * into the activity's users list. doInBackground calls UserApi.getCommentListByType with the two
 * strings given to execute plus listType. onPostExecute dismisses loadingDialog and replaces or
 * appends users depending on page. It then adds or removes the footer, resets the more text and
 * spinner, and notifies the adapter and the pull-to-refresh view. Only a nonempty first page is
 * written to dataStore.
 */
package ct.bestone.fb.activity;

import android.os.AsyncTask;
import android.view.View;

import java.util.List;

import ct.bestone.fb.api.UserApi;

final class HotUserLoadTask
  extends AsyncTask
{
  final HotUserActivity hotUserActivity;
  
  HotUserLoadTask(HotUserActivity activity)
  {
    hotUserActivity = activity;
  }
  
  @Override
  protected final Object doInBackground(Object[] params)
  {
    String[] pageParams = (String[])params;
    // Expects two strings, passed straight through as the first two request arguments, followed by
    // the current listType.
    return new UserApi(hotUserActivity.context).getCommentListByType(pageParams[0], pageParams[1], hotUserActivity.listType);
  }
  
  @Override
  protected final void onPostExecute(Object result)
  {
    List list = (List)result;
    if (hotUserActivity.loadingDialog != null) {
      hotUserActivity.loadingDialog.dismiss();
    }
    // Page 1 with data replaces users and is cached with saveUserComments, while a later page only
    // appends. An empty page 1 clears users, and an empty later page leaves them as they are. The
    // result must be non-null because size() is read directly.
    if ((list.size() > 0) && (hotUserActivity.page == 1))
    {
      hotUserActivity.dataStore.saveUserComments(list);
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
    // a full page means more items may follow, so the footer is shown
    if (list.size() == 20)
    {
      // isFooterAttached keeps the footer from being added twice. For example, a 20-item page
      // followed by another 20-item page adds it once, and a later 7-item page removes it.
      if (!HotUserActivity.isFooterAttached(hotUserActivity)) {
        hotUserActivity.listView.addFooterView(hotUserActivity.footerView);
      }
    }
    else if (HotUserActivity.isFooterAttached(hotUserActivity)) {
      hotUserActivity.listView.removeFooterView(hotUserActivity.footerView);
    }
    // These UI resets run for every result, including empty ones, so the loading state from a
    // load-more click is cleared either way.
    hotUserActivity.moreText.setText("更多");
    hotUserActivity.loadingBar.setVisibility(View.GONE);
    hotUserActivity.adapter.notifyDataSetChanged();
    hotUserActivity.refreshList.onRefreshComplete();
  }
  
  @Override
  protected final void onPreExecute() {}
}
