package ct.bestone.fb.activity;

import android.os.AsyncTask;

import ct.bestone.fb.api.UserApi;
import ct.bestone.fb.model.Book;

final class LawCommonSearchDetailUpdateTask
  extends AsyncTask
{
  final LawCommonSearchActivity lawCommonSearchActivity;
  
  LawCommonSearchDetailUpdateTask(LawCommonSearchActivity activity)
  {
    lawCommonSearchActivity = activity;
  }
  
  @Override
  protected final Object doInBackground(Object[] params)
  {
    // Needs selected to be non-null. It sends selected's lawNousId with lastPosition.
    return new UserApi(lawCommonSearchActivity.context).getLawNousDetail(lawCommonSearchActivity.selected.getLawNousId(), lawCommonSearchActivity.lastPosition);
  }
  
  @Override
  protected final void onPostExecute(Object result)
  {
    Book book = (Book)result;
    // A null lawNousId means nothing changes. Otherwise getPosition() indexes results and must be
    // in range when the result arrives, or get throws IndexOutOfBoundsException.
    if (book.getLawNousId() != null)
    {
      ((Book)lawCommonSearchActivity.results.get(book.getPosition())).setIsCollect(book.getIsCollect());
      ((Book)lawCommonSearchActivity.results.get(book.getPosition())).setLawNous(book.getLawNous());
      ((Book)lawCommonSearchActivity.results.get(book.getPosition())).setLawNousId(book.getLawNousId());
      ((Book)lawCommonSearchActivity.results.get(book.getPosition())).setLawType(book.getLawType());
      ((Book)lawCommonSearchActivity.results.get(book.getPosition())).setSendTime(book.getSendTime());
      ((Book)lawCommonSearchActivity.results.get(book.getPosition())).setSource(book.getSource());
      ((Book)lawCommonSearchActivity.results.get(book.getPosition())).setTitle(book.getTitle());
      // One notify after all seven setters redraws the list once.
      lawCommonSearchActivity.adapter.notifyDataSetChanged();
    }
  }
  
  @Override
  protected final void onPreExecute() {}
}
