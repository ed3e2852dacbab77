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
    // Needs selected to be non-null. It sends selected's title with lastPosition.
    return new UserApi(lawCommonSearchActivity.context).getLawNousDetail(lawCommonSearchActivity.selected.getTitle(), lawCommonSearchActivity.lastPosition);
  }
  
  @Override
  protected final void onPostExecute(Object paramObject)
  {
    Book localBook = (Book)paramObject;
    // A null title means nothing changes. Otherwise getCopies() indexes results and must be in
    // range when the result arrives, or get throws IndexOutOfBoundsException.
    if (localBook.getTitle() != null)
    {
      ((Book)lawCommonSearchActivity.results.get(localBook.getCopies())).setGenre(localBook.getGenre());
      ((Book)lawCommonSearchActivity.results.get(localBook.getCopies())).setAuthor(localBook.getAuthor());
      ((Book)lawCommonSearchActivity.results.get(localBook.getCopies())).setTitle(localBook.getTitle());
      ((Book)lawCommonSearchActivity.results.get(localBook.getCopies())).setLanguage(localBook.getLanguage());
      ((Book)lawCommonSearchActivity.results.get(localBook.getCopies())).setPublisher(localBook.getPublisher());
      ((Book)lawCommonSearchActivity.results.get(localBook.getCopies())).setEdition(localBook.getEdition());
      ((Book)lawCommonSearchActivity.results.get(localBook.getCopies())).setIsbn(localBook.getIsbn());
      // One notify after all seven setters redraws the list once.
      lawCommonSearchActivity.adapter.notifyDataSetChanged();
    }
  }
  
  @Override
  protected final void onPreExecute() {}
}
