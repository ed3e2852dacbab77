/*
 * Loads the detail record for LawCommonInfoActivity's noticeId through UserApi on a background
 * thread. On completion it dismisses the loading dialog, keeps the first returned Book as
 * lawCommon and calls fillViews.
 */
package ct.bestone.fb.activity;

import android.os.AsyncTask;

import java.util.List;

import ct.bestone.fb.api.UserApi;
import ct.bestone.fb.model.Book;

final class LawCommonInfoLoadTask
  extends AsyncTask
{
  final LawCommonInfoActivity lawCommonInfoActivity;
  
  LawCommonInfoLoadTask(LawCommonInfoActivity activity)
  {
    lawCommonInfoActivity = activity;
  }
  
  @Override
  protected final Object doInBackground(Object[] params)
  {
    // Fetches by noticeId. The result must not be null, since size() is read directly.
    return new UserApi(lawCommonInfoActivity.context).getLawNousDetailList(lawCommonInfoActivity.noticeId);
  }
  
  @Override
  protected final void onPostExecute(Object result)
  {
    List list = (List)result;
    if (lawCommonInfoActivity.dialog != null) {
      lawCommonInfoActivity.dialog.dismiss();
    }
    // An empty list leaves lawCommon unchanged and fillViews uncalled. Entries after the first are
    // ignored.
    if (list.size() > 0)
    {
      lawCommonInfoActivity.lawCommon = ((Book)list.get(0));
      lawCommonInfoActivity.fillViews();
    }
  }
  
  @Override
  protected final void onPreExecute() {}
}
