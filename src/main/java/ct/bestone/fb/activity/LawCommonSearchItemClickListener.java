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
  
  LawCommonSearchItemClickListener(LawCommonSearchActivity activity)
  {
    lawCommonSearchActivity = activity;
  }
  
  @Override
  public final void onItemClick(AdapterView parent, View view, int position, long id)
  {
    // Unlike the list screen, there is no network check before opening details. selected comes
    // from the raw position, header included.
    lawCommonSearchActivity.selected = ((Book)parent.getItemAtPosition(position));
    LawCommonSearchActivity.markReload(lawCommonSearchActivity);
    // the list has a header row, so the data index is one less
    lawCommonSearchActivity.lastPosition = (position - 1);
    Intent intent = new Intent(lawCommonSearchActivity.context, LawCommonInfoActivity.class);
    Bundle bundle = new Bundle();
    // Book must be Serializable for the bundle. LawCommonSearchDetailUpdateTask sends lastPosition
    // with selected's lawNousId.
    bundle.putSerializable("lawCommonBean", lawCommonSearchActivity.selected);
    intent.putExtras(bundle);
    lawCommonSearchActivity.startActivity(intent);
  }
}
