/*
 * Opens the help detail screen for the tapped row, passing the question text and the row index as
 * the title and position extras.
 */
package ct.bestone.fb.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import ct.bestone.fb.model.HelpItems;

class SysHelpItemClickListener
  implements AdapterView.OnItemClickListener
{
  final SysHelpActivity activity;

  SysHelpItemClickListener(SysHelpActivity activity)
  {
    this.activity = activity;
  }

  public void onItemClick(AdapterView<?> parent, View view, int position, long id)
  {
    // The row position indexes the questions array directly, so the list rows must follow the
    // array's order.
    String question = HelpItems.questions[position];
    Intent intent = new Intent();
    intent.setClass(this.activity.getApplicationContext(), SysHelpInfoActivity.class);
    intent.putExtra("title", question);
    intent.putExtra("position", position);
    this.activity.startActivity(intent);
  }
}
