package ct.bestone.fb.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import ct.bestone.fb.model.Book;

final class LawCommonSearchItemClickListener
  implements AdapterView.OnItemClickListener
{
  final LawCommonSearchActivity lawCommonSearchActivity;
  
  private LawCommonSearchItemClickListener(LawCommonSearchActivity paramLawCommonSearchActivity)
  {
    lawCommonSearchActivity = paramLawCommonSearchActivity;
  }
  
  LawCommonSearchItemClickListener(LawCommonSearchActivity paramLawCommonSearchActivity, byte paramByte)
  {
    this(paramLawCommonSearchActivity);
  }
  
  @Override
  public final void onItemClick(AdapterView paramAdapterView, View paramView, int paramInt, long paramLong)
  {
    // Unlike the list screen, there is no network check before opening details. selected comes
    // from the raw position, header included.
    lawCommonSearchActivity.selected = ((Book)paramAdapterView.getItemAtPosition(paramInt));
    LawCommonSearchActivity.markReload(lawCommonSearchActivity);
    // the list has a header row, so the data index is one less
    lawCommonSearchActivity.lastPosition = (paramInt - 1);
    Intent localIntent = new Intent(lawCommonSearchActivity.context, LawCommonInfoActivity.class);
    Bundle localBundle = new Bundle();
    // Book must be Serializable for the bundle. LawCommonSearchDetailUpdateTask sends lastPosition
    // with selected's lawNousId.
    localBundle.putSerializable("lawCommonBean", lawCommonSearchActivity.selected);
    localIntent.putExtras(localBundle);
    lawCommonSearchActivity.startActivity(localIntent);
  }
}
