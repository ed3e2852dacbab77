package ct.bestone.fb.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import ct.bestone.fb.model.Book;
import ct.bestone.fb.commond.CommonUtil;

final class LawCommonListItemClickListener
  implements AdapterView.OnItemClickListener
{
  final LawCommonListActivity lawCommonListActivity;
  
  LawCommonListItemClickListener(LawCommonListActivity activity)
  {
    lawCommonListActivity = activity;
  }
  
  @Override
  public final void onItemClick(AdapterView parent, View view, int position, long id)
  {
    // Offline, the tap only opens the network settings prompt and selected stays as it was.
    if (CommonUtil.isNetworkAvailable(lawCommonListActivity.context))
    {
      LawCommonListActivity.markNeedRefresh(lawCommonListActivity);
      // the list has a header row, so the data index is one less
      lawCommonListActivity.lastPosition = (position - 1);
      // getItemAtPosition takes the raw position including the header, while lastPosition holds
      // the data index. For example, tapping position 3 stores 2.
      lawCommonListActivity.selected = ((Book)parent.getItemAtPosition(position));
      Intent intent = new Intent(lawCommonListActivity.context, LawCommonInfoActivity.class);
      Bundle bundle = new Bundle();
      // Book must be Serializable to travel in the bundle. LawCommonDetailUpdateTask later sends
      // lastPosition with selected's lawNousId.
      bundle.putSerializable("lawCommonBean", lawCommonListActivity.selected);
      intent.putExtras(bundle);
      lawCommonListActivity.startActivity(intent);
      return;
    }
    CommonUtil.promptNetworkSettings(lawCommonListActivity.context);
  }
}
