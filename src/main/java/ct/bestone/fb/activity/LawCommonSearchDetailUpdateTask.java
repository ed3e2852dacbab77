package ct.bestone.fb.activity;

import android.os.AsyncTask;

import ct.bestone.fb.api.UserApi;
import ct.bestone.fb.model.Book;

final class LawCommonSearchDetailUpdateTask
  extends AsyncTask
{
  final LawCommonSearchActivity lawCommonSearchActivity;
  
  LawCommonSearchDetailUpdateTask(LawCommonSearchActivity paramLawCommonSearchActivity)
  {
    lawCommonSearchActivity = paramLawCommonSearchActivity;
  }
  
  @Override
  protected final Object doInBackground(Object[] paramArrayOfObject)
  {
    // Needs selected to be non-null. It sends selected's lawNousId with lastPosition.
    return new UserApi(lawCommonSearchActivity.context).getLawNousDetail(lawCommonSearchActivity.selected.getLawNousId(), lawCommonSearchActivity.lastPosition);
  }
  
  @Override
  protected final void onPostExecute(Object paramObject)
  {
    Book localBook = (Book)paramObject;
    // A null lawNousId means nothing changes. Otherwise getPosition() indexes results and must be
    // in range when the result arrives, or get throws IndexOutOfBoundsException.
    if (localBook.getLawNousId() != null)
    {
      ((Book)lawCommonSearchActivity.results.get(localBook.getPosition())).setIsCollect(localBook.getIsCollect());
      ((Book)lawCommonSearchActivity.results.get(localBook.getPosition())).setLawNous(localBook.getLawNous());
      ((Book)lawCommonSearchActivity.results.get(localBook.getPosition())).setLawNousId(localBook.getLawNousId());
      ((Book)lawCommonSearchActivity.results.get(localBook.getPosition())).setLawType(localBook.getLawType());
      ((Book)lawCommonSearchActivity.results.get(localBook.getPosition())).setSendTime(localBook.getSendTime());
      ((Book)lawCommonSearchActivity.results.get(localBook.getPosition())).setSource(localBook.getSource());
      ((Book)lawCommonSearchActivity.results.get(localBook.getPosition())).setTitle(localBook.getTitle());
      // One notify after all seven setters redraws the list once.
      lawCommonSearchActivity.adapter.notifyDataSetChanged();
    }
  }
  
  @Override
  protected final void onPreExecute() {}
}
