package ct.bestone.fb.activity;

import android.os.AsyncTask;

import ct.bestone.fb.api.UserApi;
import ct.bestone.fb.model.Book;

final class LawCommonDetailUpdateTask
  extends AsyncTask
{
  final LawCommonListActivity lawCommonListActivity;
  
  LawCommonDetailUpdateTask(LawCommonListActivity activity)
  {
    lawCommonListActivity = activity;
  }
  
  @Override
  protected final Object doInBackground(Object[] params)
  {
    // Needs selected to be non-null. It sends selected's lawNousId together with lastPosition.
    return new UserApi(lawCommonListActivity.context).getLawNousDetail(lawCommonListActivity.selected.getLawNousId(), lawCommonListActivity.lastPosition);
  }
  
  @Override
  protected final void onPostExecute(Object result)
  {
    Book book = (Book)result;
    // A null lawNousId means nothing changes. Otherwise getPosition() is the index into items and
    // must be in range when the result arrives, or get throws IndexOutOfBoundsException.
    if (book.getLawNousId() != null)
    {
      ((Book)lawCommonListActivity.items.get(book.getPosition())).setIsCollect(book.getIsCollect());
      ((Book)lawCommonListActivity.items.get(book.getPosition())).setLawNous(book.getLawNous());
      ((Book)lawCommonListActivity.items.get(book.getPosition())).setLawNousId(book.getLawNousId());
      ((Book)lawCommonListActivity.items.get(book.getPosition())).setLawType(book.getLawType());
      ((Book)lawCommonListActivity.items.get(book.getPosition())).setSendTime(book.getSendTime());
      ((Book)lawCommonListActivity.items.get(book.getPosition())).setSource(book.getSource());
      ((Book)lawCommonListActivity.items.get(book.getPosition())).setTitle(book.getTitle());
      // Called once after all seven fields are copied into the entry in place.
      lawCommonListActivity.adapter.notifyDataSetChanged();
    }
  }
  
  @Override
  protected final void onPreExecute() {}
}
