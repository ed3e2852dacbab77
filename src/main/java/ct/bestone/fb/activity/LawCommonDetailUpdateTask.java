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
    // Needs selected to be non-null. It sends selected's title together with lastPosition.
    return new UserApi(lawCommonListActivity.context).getLawNousDetail(lawCommonListActivity.selected.getTitle(), lawCommonListActivity.lastPosition);
  }
  
  @Override
  protected final void onPostExecute(Object paramObject)
  {
    Book localBook = (Book)paramObject;
    // A null title means nothing changes. Otherwise getCopies() is the index into items and must
    // be in range when the result arrives, or get throws IndexOutOfBoundsException.
    if (localBook.getTitle() != null)
    {
      ((Book)lawCommonListActivity.items.get(localBook.getCopies())).setGenre(localBook.getGenre());
      ((Book)lawCommonListActivity.items.get(localBook.getCopies())).setAuthor(localBook.getAuthor());
      ((Book)lawCommonListActivity.items.get(localBook.getCopies())).setTitle(localBook.getTitle());
      ((Book)lawCommonListActivity.items.get(localBook.getCopies())).setLanguage(localBook.getLanguage());
      ((Book)lawCommonListActivity.items.get(localBook.getCopies())).setPublisher(localBook.getPublisher());
      ((Book)lawCommonListActivity.items.get(localBook.getCopies())).setEdition(localBook.getEdition());
      ((Book)lawCommonListActivity.items.get(localBook.getCopies())).setIsbn(localBook.getIsbn());
      // Called once after all seven fields are copied into the entry in place.
      lawCommonListActivity.adapter.notifyDataSetChanged();
    }
  }
  
  @Override
  protected final void onPreExecute() {}
}
