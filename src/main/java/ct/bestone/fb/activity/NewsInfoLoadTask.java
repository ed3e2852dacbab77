/*
 * Fetches the news detail for HotUserActivity's selectedId and opens NewsInfoActivity with it. On
 * completion it dismisses newsLoadingDialog and copies the result into newsResults. It keeps the
 * first entry as selectedNews and passes it in the intent bundle under newsInfoBean.
 */
package ct.bestone.fb.activity;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;

import java.util.List;

import ct.bestone.fb.api.UserApi;
import ct.bestone.fb.model.Order;

final class NewsInfoLoadTask
  extends AsyncTask
{
  final HotUserActivity hotUserActivity;
  
  NewsInfoLoadTask(HotUserActivity activity)
  {
    hotUserActivity = activity;
  }
  
  @Override
  protected final Object doInBackground(Object[] params)
  {
    // Sends selectedId as set by the most recent hot-user tap.
    return new UserApi(hotUserActivity.context).getLegalInfoDetailList(hotUserActivity.selectedId);
  }
  
  @Override
  protected final void onPostExecute(Object result)
  {
    List list = (List)result;
    if (hotUserActivity.newsLoadingDialog != null) {
      hotUserActivity.newsLoadingDialog.dismiss();
    }
    // An empty result opens nothing and leaves newsResults and selectedNews as they were. Order
    // must be Serializable to be put in the bundle.
    if (list.size() > 0)
    {
      hotUserActivity.newsResults.clear();
      hotUserActivity.newsResults.addAll(list);
      hotUserActivity.selectedNews = (Order)hotUserActivity.newsResults.get(0);
      Intent intent = new Intent(hotUserActivity.context, NewsInfoActivity.class);
      Bundle bundle = new Bundle();
      bundle.putSerializable("newsInfoBean", hotUserActivity.selectedNews);
      intent.putExtras(bundle);
      hotUserActivity.startActivity(intent);
    }
  }
  
  @Override
  protected final void onPreExecute() {}
}
