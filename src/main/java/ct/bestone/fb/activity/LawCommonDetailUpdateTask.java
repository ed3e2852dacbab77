package ct.bestone.fb.activity;

import android.os.AsyncTask;

import ct.bestone.fb.api.UserApi;
import ct.bestone.fb.model.Book;

final class LawCommonDetailUpdateTask
  extends AsyncTask
{
  final LawCommonListActivity lawCommonListActivity;
  
  LawCommonDetailUpdateTask(LawCommonListActivity paramLawCommonListActivity)
  {
    lawCommonListActivity = paramLawCommonListActivity;
  }
  
  @Override
  protected final Object doInBackground(Object[] paramArrayOfObject)
  {
    // Needs selected to be non-null. It sends selected's lawNousId together with lastPosition.
    return new UserApi(lawCommonListActivity.context).getLawNousDetail(lawCommonListActivity.selected.getLawNousId(), lawCommonListActivity.lastPosition);
  }
  
  @Override
  protected final void onPostExecute(Object paramObject)
  {
    Book localBook = (Book)paramObject;
    // A null lawNousId means nothing changes. Otherwise getPosition() is the index into items and
    // must be in range when the result arrives, or get throws IndexOutOfBoundsException.
    if (localBook.getLawNousId() != null)
    {
      ((Book)lawCommonListActivity.items.get(localBook.getPosition())).setIsCollect(localBook.getIsCollect());
      ((Book)lawCommonListActivity.items.get(localBook.getPosition())).setLawNous(localBook.getLawNous());
      ((Book)lawCommonListActivity.items.get(localBook.getPosition())).setLawNousId(localBook.getLawNousId());
      ((Book)lawCommonListActivity.items.get(localBook.getPosition())).setLawType(localBook.getLawType());
      ((Book)lawCommonListActivity.items.get(localBook.getPosition())).setSendTime(localBook.getSendTime());
      ((Book)lawCommonListActivity.items.get(localBook.getPosition())).setSource(localBook.getSource());
      ((Book)lawCommonListActivity.items.get(localBook.getPosition())).setTitle(localBook.getTitle());
      // Called once after all seven fields are copied into the entry in place.
      lawCommonListActivity.adapter.notifyDataSetChanged();
    }
  }
  
  @Override
  protected final void onPreExecute() {}
}
